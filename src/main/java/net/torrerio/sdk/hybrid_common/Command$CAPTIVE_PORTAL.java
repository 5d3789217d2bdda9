/*
 * A zero-argument function returning "captive_portal"; Command.captivePortal wraps its single
 * INSTANCE so the string is produced lazily and then cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$CAPTIVE_PORTAL extends Lambda 
    implements Function0 {
    public static final Command$CAPTIVE_PORTAL INSTANCE = 
    new Command$CAPTIVE_PORTAL();

    public Command$CAPTIVE_PORTAL() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "captive_portal";
    }
}
