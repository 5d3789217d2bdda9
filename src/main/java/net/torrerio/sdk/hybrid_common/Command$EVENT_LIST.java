/*
 * A zero-argument function returning "determine_rules", a name unlike its class; Command.eventList
 * wraps its INSTANCE and evaluates it lazily.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$EVENT_LIST extends Lambda 
    implements Function0 {
    public static final Command$EVENT_LIST INSTANCE = 
    new Command$EVENT_LIST();

    public Command$EVENT_LIST() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "determine_rules";
    }


}
