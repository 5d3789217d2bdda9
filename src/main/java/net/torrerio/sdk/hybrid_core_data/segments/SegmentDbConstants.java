/*
 * Supplies the DbConstants for the segment database as one shared object. It gives the file name
 * segments.db and the packaged asset databases/DeviceSegmentSecure.db, which SegmentDB's companion
 * uses to seed that file when it is missing or its build throws.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

public final class SegmentDbConstants implements DbConstants {

    public static final SegmentDbConstants INSTANCE = new SegmentDbConstants();
    public static final int DATABASE_VERSION = 2;

    private SegmentDbConstants() {
    }

    @Override // net.torrerio.sdk.hybrid_core_data.base.DbConstants
    public String getDATABASE_NAME() {
        return "segments.db";
    }

    @Override // net.torrerio.sdk.hybrid_core_data.base.DbConstants
    public String getASSET_PATH() {
        return "databases/DeviceSegmentSecure.db";
    }
}
