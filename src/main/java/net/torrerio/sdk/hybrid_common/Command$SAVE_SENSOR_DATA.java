/*
 * A zero-argument function returning "save_sensor_data"; Command.saveSensorData uses its INSTANCE
 * as a lazy initializer, evaluated once and cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$SAVE_SENSOR_DATA extends Lambda 
    implements Function0 {
    public static final Command$SAVE_SENSOR_DATA INSTANCE = 
    new Command$SAVE_SENSOR_DATA();

    public Command$SAVE_SENSOR_DATA() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_sensor_data";
    }
}
