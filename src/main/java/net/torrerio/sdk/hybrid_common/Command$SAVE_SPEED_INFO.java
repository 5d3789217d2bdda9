/*
 * A zero-argument function returning "save_speed_info"; Command.saveSpeedInfo evaluates its
 * INSTANCE lazily, separate from the two speed-test result names.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$SAVE_SPEED_INFO extends Lambda 
    implements Function0 {
    public static final Command$SAVE_SPEED_INFO INSTANCE = 
    new Command$SAVE_SPEED_INFO();

    public Command$SAVE_SPEED_INFO() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_speed_info";
    }
}
