package net.torrerio.sdk.hybrid_deviceid;

/**
 * DAILY is a fresh id for each day's tokens; UNIQUE is the id shared with other SDK apps.
 */
public enum VlxDeviceIdType {
    DAILY,
    UNIQUE
}
