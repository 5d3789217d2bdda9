/*
 * Names the user apps table and the query that selects every row from it, held on a single
 * instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$UserApps {
    public static final VSkorDbConstants$UserApps INSTANCE = new VSkorDbConstants$UserApps();

    public static final String TABLE_NAME = "user_apps";
    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$UserApps() {}
}
