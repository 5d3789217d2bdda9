/*
 * Holds the DEVICESEGMENT table name and its SQL strings as compile-time constants. READ_BY_SID
 * carries the Room bind parameter :sid, which a query method using it fills from an argument named
 * sid.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

public final class SegmentDbConstants$DeviceSegment {

    public static final SegmentDbConstants$DeviceSegment INSTANCE = new SegmentDbConstants$DeviceSegment();
    public static final String QUERY_CLEAR_TABLE = "DELETE FROM DEVICESEGMENT";
    public static final String READ_ALL = "SELECT * FROM DEVICESEGMENT";
    public static final String READ_BY_SID = "SELECT * FROM DEVICESEGMENT WHERE SID = :sid";
    public static final String TABLE_NAME = "DEVICESEGMENT";

    private SegmentDbConstants$DeviceSegment() {
    }
}
