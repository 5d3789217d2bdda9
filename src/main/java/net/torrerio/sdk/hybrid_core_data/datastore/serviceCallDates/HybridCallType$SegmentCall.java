/*
 * Singleton HybridCallType carrying the segment-data command from Command; ServiceCallDateFactory
 * matches against it to create a SegmentCallEvent.
 */
package net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates;

import net.torrerio.sdk.hybrid_common.Command;

public final class HybridCallType$SegmentCall extends HybridCallType {
    public static final HybridCallType$SegmentCall INSTANCE = new HybridCallType$SegmentCall();

    private HybridCallType$SegmentCall() {
        super(Command.INSTANCE.getSEGMENT_DATA(), null);
    }

    /**
     * Equality is by type alone, agreeing with the fixed hashCode; only INSTANCE can exist because
     * the constructor is private.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HybridCallType$SegmentCall)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return 2087476350;
    }

    @Override
    public String toString() {
        return "SegmentCall";
    }
}
