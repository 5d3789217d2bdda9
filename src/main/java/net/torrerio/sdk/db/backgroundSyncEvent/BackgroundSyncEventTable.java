/*
 * Holds one background sync event as a Sample, built from an event id and an event time. getRssi
 * returns the id and getTimestampMillis returns the time. Equality and the hash both depend on the
 * two fields.
 */
package net.torrerio.sdk.db.backgroundSyncEvent;

import app.data.Sample;

public final class BackgroundSyncEventTable extends Sample {
    private int eventID;
    private long eventTime;
    public BackgroundSyncEventTable(int eventID, long eventTime) {
        this.eventID = eventID;
        this.eventTime = eventTime;
    }

    @Override
    public final int getRssi() { return eventID;}

    @Override
    public final long getTimestampMillis() { return eventTime;}

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BackgroundSyncEventTable)) return false;
        final BackgroundSyncEventTable other = (BackgroundSyncEventTable) o;
        if (this.eventID != other.eventID) return false;
        if (this.eventTime != other.eventTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the time, so times beyond the int range
        // still affect the result.
        int result = Integer.hashCode(this.eventID);
        result = result * 31 + Long.hashCode(this.eventTime);
        return result;
    }

    @Override
    public String toString() {
        return "BackgroundSyncEventTable(eventID=" + this.eventID + ", eventTime=" + this.eventTime + ")";
    }
}
