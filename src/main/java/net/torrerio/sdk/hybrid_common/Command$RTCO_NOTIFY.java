/*
 * A zero-argument function returning "save_geofence_action", unlike its class name;
 * Command.rtcoNotify uses its INSTANCE as a lazy initializer.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$RTCO_NOTIFY extends Lambda 
    implements Function0 {
    public static final Command$RTCO_NOTIFY INSTANCE = new
    Command$RTCO_NOTIFY();

    public Command$RTCO_NOTIFY() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_geofence_action";
    }
}
