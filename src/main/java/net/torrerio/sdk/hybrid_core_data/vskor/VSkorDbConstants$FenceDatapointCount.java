/*
 * Names the fence datapoint count table and the query that reads all its rows, exposed through a
 * single privately constructed INSTANCE.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$FenceDatapointCount {
    public static final VSkorDbConstants$FenceDatapointCount INSTANCE = new VSkorDbConstants$FenceDatapointCount();

    public static final String TABLE_NAME = "fence_datapoint_count";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$FenceDatapointCount() {}
}
