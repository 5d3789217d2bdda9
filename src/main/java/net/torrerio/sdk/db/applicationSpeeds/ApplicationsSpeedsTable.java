/*
 * Holds one measured application traffic row: a row id, a device id, an insert date, a sent flag,
 * an aggregation status, the app's uid name and label, receive and send byte counts and speeds,
 * the measurement duration, the network type, memory, cpu and an app state flag. The constructor
 * rejects a null deviceId, insertDate, uidName or appLabel, so hashCode calls their hashCode
 * without a null test. Several values are exposed under more than one getter name. Equality and
 * hashing cover all sixteen fields.
 */
package net.torrerio.sdk.db.applicationSpeeds;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationsSpeedsTable {
    private long id;
    private final String deviceId;
    private final Date insertDate;
    private boolean sent;
    private final int aggStatus;
    private final String uidName;
    private final String appLabel;
    private final long measurementDuration;
    private final long rxData;
    private final long txData;
    private final double rxSpeed;
    private final double txSpeed;
    private final int networkType;
    private double memory;
    private double cpu;
    private boolean appState;

    /**
     * Only the four object parameters are checked. Numeric and boolean values are stored as given,
     * with no range check on byte counts, speeds, cpu or memory.
     */
    public ApplicationsSpeedsTable(long id, String deviceId, Date insertDate, boolean sent, int aggStatus, String uidName, String appLabel, long measurementDuration, long rxData, long txData, double rxSpeed, double txSpeed, int networkType, double memory, double cpu, boolean appState) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(insertDate, "insertDate");
        Intrinsics.checkNotNullParameter(uidName, "uidName");
        Intrinsics.checkNotNullParameter(appLabel, "appLabel");
        this.id = id;
        this.deviceId = deviceId;
        this.insertDate = insertDate;
        this.sent = sent;
        this.aggStatus = aggStatus;
        this.uidName = uidName;
        this.appLabel = appLabel;
        this.measurementDuration = measurementDuration;
        this.rxData = rxData;
        this.txData = txData;
        this.rxSpeed = rxSpeed;
        this.txSpeed = txSpeed;
        this.networkType = networkType;
        this.memory = memory;
        this.cpu = cpu;
        this.appState = appState;
    }

    /**
     * getAggStatus and getAggregateStatus return the same aggStatus value.
     */
    public final int getAggStatus() {return this.aggStatus;}

    public final int getAggregateStatus() {return this.aggStatus;}

    // SpeedDbHelper reads a row under its NetworkContext names: the row id as uid, the label, the
    // received and sent bytes with their sum, the measurement duration, and one sample per row.
    public final int getUid() {return (int) this.id;}

    public final String getLabel() {return this.appLabel;}

    /**
     * Example: 1000 bytes received and 250 sent give 1250. The long sum is not range checked, so a
     * total above Long.MAX_VALUE wraps to a negative value.
     */
    public final long getTotalBytes() {return this.rxData + this.txData;}

    public final long getRxBytes() {return this.rxData;}

    public final long getTxBytes() {return this.txData;}

    /**
     * getDuration and getMeasurementDuration both return measurementDuration. Likewise getRxBytes
     * and getRxData return the same count, as do getTxBytes and getTxData.
     */
    public final long getDuration() {return this.measurementDuration;}

    public final int getSampleCount() {return 1;}

    /**
     * getLabel, getAppLabel and getApplicationLabel all return appLabel. uidName is a separate
     * field, reached only through getUidName.
     */
    public final String getAppLabel() {return this.appLabel;}

    public final String getApplicationLabel() {return this.appLabel;}

    /**
     * Returns the same flag as getAppState.
     */
    public final boolean isAppState() {return this.appState;}

    // The insert and update adapters read the flag under this name.
    public final boolean getAppState() {return this.appState;}

    public final double getCpu() {return this.cpu;}

    public final String getDeviceId() {return this.deviceId;}

    /**
     * Returns the full long id. getUid casts it to int, which keeps only the low 32 bits, so an id
     * of 4294967297 reads as uid 1.
     */
    public final long getId() {return this.id;}

    public final Date getInsertDate() {return this.insertDate;}

    public final long getMeasurementDuration() {return this.measurementDuration;}

    @Override
    public int hashCode() {
        // Each field's hash is added and the running total is multiplied by 31, in declaration
        // order. Booleans add 1 or 0, and the last field, appState, is added without a further
        // multiply.
        int result = Long.hashCode(this.id) * 31;
        result = (result + this.deviceId.hashCode()) * 31;
        result = (this.insertDate.hashCode() + result) * 31;
        result = (result + (this.sent ? 1 : 0)) * 31;
        result = (Integer.hashCode(aggStatus) + result) * 31;
        result = (result + uidName.hashCode()) * 31;
        result = (result + appLabel.hashCode()) * 31;
        result = (Long.hashCode(measurementDuration) + result) * 31;
        result = (Long.hashCode(rxData) + result) * 31;
        result = (Long.hashCode(txData) + result) * 31;
        result = (Double.hashCode(rxSpeed) + result) * 31;
        result = (Double.hashCode(txSpeed) + result) * 31;
        result = (Integer.hashCode(networkType) + result) * 31;
        result = (Double.hashCode(memory) + result) * 31;
        result = (Double.hashCode(cpu) + result) * 31;
        result = result + (this.appState ? 1 : 0);
        return result;
    }

    public final double getMemory() {return this.memory;}

    public final int getNetworkType() {return this.networkType;}

    public final long getRxData() {return this.rxData;}

    public final double getRxSpeed() {return this.rxSpeed;}

    public final long getTxData() {return this.txData;}

    public final double getTxSpeed() {return this.txSpeed;}

    public final String getUidName() {return this.uidName;}

    public final boolean isSent() {return this.sent;}

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplicationsSpeedsTable)) return false;
        ApplicationsSpeedsTable that = (ApplicationsSpeedsTable) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
        if (!Intrinsics.areEqual(this.insertDate, that.insertDate)) return false;
        if (this.sent != that.sent) return false;
        if (this.aggStatus != that.aggStatus) return false;
        if (!Intrinsics.areEqual(this.uidName, that.uidName)) return false;
        if (!Intrinsics.areEqual(this.appLabel, that.appLabel)) return false;
        if (this.measurementDuration != that.measurementDuration) return false;
        if (this.rxData != that.rxData) return false;
        if (this.txData != that.txData) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal rows always hash equally.
        if (Double.compare(this.rxSpeed, that.rxSpeed) != 0) return false;
        if (Double.compare(this.txSpeed, that.txSpeed) != 0) return false;
        if (this.networkType != that.networkType) return false;
        if (Double.compare(this.memory, that.memory) != 0) return false;
        if (Double.compare(this.cpu, that.cpu) != 0) return false;
        if (this.appState != that.appState) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ApplicationsSpeedsTable(id=" + this.id + ", deviceId=" + this.deviceId + ", insertDate=" + this.insertDate + ", isSent=" + this.sent + ", aggStatus=" + this.aggStatus + ", uidName=" + this.uidName + ", appLabel=" + this.appLabel + ", measurementDuration=" + this.measurementDuration + ", rxData=" + this.rxData + ", txData=" + this.txData + ", rxSpeed=" + this.rxSpeed + ", txSpeed=" + this.txSpeed + ", networkType=" + this.networkType + ", memory=" + this.memory + ", cpu=" + this.cpu + ", appState=" + this.appState + ")";
    }

}
