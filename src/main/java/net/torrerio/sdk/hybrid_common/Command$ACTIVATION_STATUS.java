/*
 * A zero-argument function whose invoke returns "save_data_usage_status"; Command.activationStatus
 * wraps the shared INSTANCE in a lazy holder that calls it once.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$ACTIVATION_STATUS extends Lambda 
implements Function0 {
    public static final Command$ACTIVATION_STATUS INSTANCE = 
    new Command$ACTIVATION_STATUS();

    public Command$ACTIVATION_STATUS() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_data_usage_status";
    }
}
