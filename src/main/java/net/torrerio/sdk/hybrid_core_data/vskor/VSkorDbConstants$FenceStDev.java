/*
 * Names the fence standard deviation table and its read-all query, kept as constants on a single
 * instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$FenceStDev {
    public static final VSkorDbConstants$FenceStDev INSTANCE = new VSkorDbConstants$FenceStDev();

    public static final String TABLE_NAME = "fence_stdev";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$FenceStDev() {}
}
