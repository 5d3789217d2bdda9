/*
 * A zero-argument function returning "save_event_notify"; Command.saveEvent uses its INSTANCE as a
 * lazy initializer, evaluated once.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$SAVE_EVENT extends Lambda 
    implements Function0 {
    public static final Command$SAVE_EVENT INSTANCE = 
    new Command$SAVE_EVENT();

    public Command$SAVE_EVENT() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_event_notify";
    }
}
