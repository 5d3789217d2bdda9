/*
 * Names the fence score table and the query that selects every row from it, held on a single
 * instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$FenceVScore {
    public static final VSkorDbConstants$FenceVScore INSTANCE = new VSkorDbConstants$FenceVScore();

    public static final String TABLE_NAME = "fence_vscore";
    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$FenceVScore() {}
}
