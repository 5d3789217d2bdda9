/*
 * A zero-argument function returning "ip_activity"; Command.ipActivity wraps its INSTANCE so the
 * string is created lazily on first use.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$IP_ACTIVITY extends Lambda 
    implements Function0 {
    public static final Command$IP_ACTIVITY INSTANCE = 
    new Command$IP_ACTIVITY();

    public Command$IP_ACTIVITY() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "ip_activity";
    }
}
