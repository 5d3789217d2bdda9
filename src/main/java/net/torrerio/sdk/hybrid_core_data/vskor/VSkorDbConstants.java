/*
 * Supplies this store's DbConstants values: the database file name, the asset path returned by
 * getASSET_PATH, the schema version and a zero default for double values. The companion passes
 * INSTANCE to the database factory.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

public final class VSkorDbConstants implements DbConstants {
    public static final VSkorDbConstants INSTANCE = new VSkorDbConstants();

    public static final int DATABASE_VERSION = 1;

    public static final double doubleDefault = 0d;

    private VSkorDbConstants() {}

    @Override
    public String getDATABASE_NAME() {
        return "vskor.db";
    }

    @Override
    public String getASSET_PATH() {
        return "databases/vskor_room_secure.db";
    }
}
