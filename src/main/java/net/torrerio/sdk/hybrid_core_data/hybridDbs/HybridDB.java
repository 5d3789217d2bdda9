/*
 * Declares the Room database for scanned device rows, its abstract DAO accessor, and a static
 * getInstance that forwards to the companion, so all callers share one lazily built database.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import android.content.Context;

import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao;

public abstract class HybridDB extends RoomDatabase {
    /**
     * Volatile so that a thread reading it outside the companion's lock sees a fully built
     * database.
     */
    public static volatile HybridDB instance;
    public static final HybridDB$Companion Companion = new HybridDB$Companion(null);

    public static final HybridDB getInstance(Context context, DbConstants constants) {
        return Companion.getDatabase(context, constants);
    }

    public abstract ScannedBLDevicesDao scannedBLDevicesDao();
}
