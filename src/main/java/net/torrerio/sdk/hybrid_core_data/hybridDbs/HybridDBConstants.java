/*
 * Supplies the DbConstants for the hybrid database as one shared object: the file name hybrid.db,
 * which HybridDB's companion hands to Room, and an asset path taken from
 * Constants.INSTANCE.getEMPTY().
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

public final class HybridDBConstants implements DbConstants {

    public static final HybridDBConstants INSTANCE = new HybridDBConstants();
    public static final int DATABASE_VERSION = 1;

    private HybridDBConstants() {
    }

    @Override // net.torrerio.sdk.hybrid_core_data.base.DbConstants
    public String getDATABASE_NAME() {
        return "hybrid.db";
    }

    @Override // net.torrerio.sdk.hybrid_core_data.base.DbConstants
    public String getASSET_PATH() {
        return Constants.INSTANCE.getEMPTY();
    }
}
