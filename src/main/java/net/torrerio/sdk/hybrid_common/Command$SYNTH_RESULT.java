/*
 * A zero-argument function returning "save_speed_test_result"; Command.synthResult wraps its
 * INSTANCE in LazyKt.lazy for one-time evaluation.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$SYNTH_RESULT extends Lambda 
    implements Function0 {
    public static final Command$SYNTH_RESULT INSTANCE = 
    new Command$SYNTH_RESULT();

    public Command$SYNTH_RESULT() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_speed_test_result";
    }
}
