/*
 * Holds the single VSkorDB for the process. getDatabase creates it once under a lock and stores it
 * in VSkorDB.instance, and createDatabase chooses how Room builds it. When the database file
 * already exists, Room opens it by name. Otherwise, or when that build throws, the builder is told
 * to create the file from the asset path in DbConstants.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.HybridDBUtilKt;
import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VSkorDB$Companion {
    private VSkorDB$Companion() {
    }

    public VSkorDB$Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    // Opens the local database file; if it is missing or fails to open, builds the database from the bundled asset.
    public static VSkorDB createDatabase(Context context, DbConstants dbConstants) {
        try {
            if (HybridDBUtilKt.databaseFileExists(context, dbConstants)) {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                VSkorDB vSkorDB = (VSkorDB) Room.databaseBuilder(applicationContext, VSkorDB.class, dbConstants.getDATABASE_NAME()).build();
                LogUtils.INSTANCE.LOGI("VSKORDB", dbConstants.getDATABASE_NAME() + "  is created from local...");
                return vSkorDB;
            }
            // Throwing here sends the missing-file case into the same asset fallback as a build
            // failure.
            throw new Exception(dbConstants.getDATABASE_NAME() + " is not created yet!!!");
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE("VSKORDB", String.valueOf(e.getMessage()));
            Context fallbackContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(fallbackContext, "getApplicationContext(...)");
            RoomDatabase.Builder builder = Room.databaseBuilder(fallbackContext, VSkorDB.class, dbConstants.getDATABASE_NAME());
            String asset_PATH = dbConstants.getASSET_PATH();
            Intrinsics.checkNotNullParameter(asset_PATH, "databaseFilePath");
            // Room copies the asset only when no database file with this name exists yet.
            builder.createFromAsset(asset_PATH);
            VSkorDB assetDb = (VSkorDB) builder.build();
            LogUtils.INSTANCE.LOGI("VSKORDB", dbConstants.getDATABASE_NAME() + "  is created from " + dbConstants.getASSET_PATH() + "...");
            return assetDb;
        }
    }

    public final VSkorDB getDatabase(Context context, DbConstants dbConstants) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dbConstants, "constants");
        VSkorDB vSkorDB = VSkorDB.instance;
        // Double-checked: the unlocked read of the volatile field skips the lock once the instance
        // exists, and the second read inside the lock stops two threads from building two
        // databases.
        if (vSkorDB == null) {
            synchronized (this) {
                vSkorDB = VSkorDB.instance;
                if (vSkorDB == null) {
                    VSkorDB.Companion.getClass();
                    vSkorDB = VSkorDB$Companion.createDatabase(context, dbConstants);
                    // The instance is set only here, so later calls ignore their DbConstants and
                    // return this one.
                    VSkorDB.instance = vSkorDB;
                }
            }
        }
        return vSkorDB;
    }
}
