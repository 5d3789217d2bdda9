package net.torrerio.sdk.hybrid_core_data.segments;

import B4.h;

import f4.d_2;

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment;

/**
 * clearTable and updateSegment take a continuation as their last argument.
 */
public interface SegmentRepo {
    Object clearTable(d_2 continuation);

    h readAllSegmentInfo();

    Object updateSegment(DeviceSegment deviceSegment, d_2 continuation);
}
