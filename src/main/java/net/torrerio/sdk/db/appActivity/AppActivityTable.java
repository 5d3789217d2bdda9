/*
 * Holds one app activity event as a Sample, built from an event id and an event time. getRssi
 * returns the id and getTimestampMillis returns the time, so the event can be passed wherever a
 * Sample is expected. Two events are equal only when both fields match.
 */
package net.torrerio.sdk.db.appActivity;

import app.data.Sample;

public final class AppActivityTable extends Sample {
    private int eventID;
    private long eventTime;

    public AppActivityTable(int eventID, long eventTime) {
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
        if (!(o instanceof AppActivityTable)) return false;
        final AppActivityTable other = (AppActivityTable) o;
        if (this.eventID != other.eventID) return false;
        if (this.eventTime != other.eventTime) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: eventID 3 and eventTime 1000 give 3 * 31 + 1000 = 1093.
        int result = Integer.hashCode(this.eventID);
        result = result * 31 + Long.hashCode(this.eventTime);
        return result;
    }

    @Override
    public String toString() {
        return "AppActivityTable(eventID=" + this.eventID + ", eventTime=" + this.eventTime + ")";
    }
}
