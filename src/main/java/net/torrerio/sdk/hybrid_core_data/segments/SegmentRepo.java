package net.torrerio.sdk.hybrid_core_data.segments;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment;

/**
 * clearTable and updateSegment take a continuation as their last argument.
 */
public interface SegmentRepo {
    Object clearTable(Continuation continuation);

    Flow readAllSegmentInfo();

    Object updateSegment(DeviceSegment deviceSegment, Continuation continuation);
}
