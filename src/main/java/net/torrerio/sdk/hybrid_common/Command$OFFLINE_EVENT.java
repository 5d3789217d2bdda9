/*
 * A zero-argument function returning "offline_event"; Command.offlineEvent wraps its INSTANCE so
 * the string is computed on first read and cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$OFFLINE_EVENT extends Lambda 
    implements Function0 {
    public static final Command$OFFLINE_EVENT INSTANCE = 
    new Command$OFFLINE_EVENT();

    public Command$OFFLINE_EVENT() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "offline_event";
    }
}
