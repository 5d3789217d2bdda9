package net.torrerio.sdk;

import java.util.ArrayList;

/** The event rules the SDK holds for a bound client (nothing downloads a rule list yet, so it stays empty). */
public final class RulesManager {
    private static final RulesManager instance = new RulesManager();
    private final ArrayList rules = new ArrayList();

    public static RulesManager getInstance() {
        return instance;
    }

    public ArrayList getRules() {
        return rules;
    }
}
