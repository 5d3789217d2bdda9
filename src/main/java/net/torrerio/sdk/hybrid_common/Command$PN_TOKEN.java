/*
 * A zero-argument function returning "register_for_push_notify"; Command.pnToken uses its INSTANCE
 * as a lazy initializer, evaluated once.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$PN_TOKEN extends Lambda 
    implements Function0  {
    public static final Command$PN_TOKEN INSTANCE = 
    new Command$PN_TOKEN();

    public Command$PN_TOKEN() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "register_for_push_notify";
    }
}
