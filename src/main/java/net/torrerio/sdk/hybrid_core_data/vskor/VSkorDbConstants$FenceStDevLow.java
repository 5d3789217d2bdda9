/*
 * Names the low fence standard deviation table and its read-all query, kept as constants on a
 * single instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$FenceStDevLow {
    public static final VSkorDbConstants$FenceStDevLow INSTANCE = new VSkorDbConstants$FenceStDevLow();

    public static final String TABLE_NAME = "fence_stdev_low";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$FenceStDevLow() {}
}
