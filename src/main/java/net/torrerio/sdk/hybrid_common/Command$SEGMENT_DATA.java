/*
 * A zero-argument function returning "SEGMENTATION_DATA", longer than its class name;
 * Command.segmentData wraps its INSTANCE for lazy, one-time evaluation.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$SEGMENT_DATA extends Lambda 
    implements Function0 {
    public static final Command$SEGMENT_DATA INSTANCE = 
    new Command$SEGMENT_DATA();

    public Command$SEGMENT_DATA() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "SEGMENTATION_DATA";
    }
}
