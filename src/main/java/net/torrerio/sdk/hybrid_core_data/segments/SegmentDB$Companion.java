/*
 * Provides the process-wide SegmentDB. getInstance does double-checked locking on this companion
 * over the volatile SegmentDB.instance and calls createDatabase only on first use. createDatabase
 * builds a Room database on the existing file when databaseFileExists reports one. When the check
 * reports none, or that build throws, it builds a database seeded from the constants' asset path
 * instead; in the build-failure case it calls deleteDatabaseFileExists first. Each path logs a
 * message under SegmentDB.TAG.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.HybridDBUtilKt;
import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SegmentDB$Companion {
    private SegmentDB$Companion() {
    }

    public SegmentDB$Companion(DefaultConstructorMarker marker) {
        this();
    }

    // Opens the existing local database; if it is missing or cannot be opened, builds it from the bundled asset
    public static SegmentDB createDatabase(Context context, DbConstants dbConstants) {
        RoomDatabase.Builder builder;
        SegmentDB segmentDB;
        try {
            // A false result throws here, which sends control to the outer catch and so to the
            // asset-seeded path.
            if (!HybridDBUtilKt.databaseFileExists(context, dbConstants)) {
                throw new Exception(dbConstants.getDATABASE_NAME() + " is not created yet!!!");
            }
            try {
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                segmentDB = (SegmentDB) Room.databaseBuilder(applicationContext, SegmentDB.class, dbConstants.getDATABASE_NAME()).build();
            } catch (Exception e2) {
                LogUtils.INSTANCE.LOGE(SegmentDB.TAG, String.valueOf(e2.getMessage()));
                HybridDBUtilKt.deleteDatabaseFileExists(context, dbConstants);
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                builder = Room.databaseBuilder(applicationContext, SegmentDB.class, dbConstants.getDATABASE_NAME());
                String assetPath = dbConstants.getASSET_PATH();
                Intrinsics.checkNotNullParameter(assetPath, "databaseFilePath");
                // Room copies the named asset into the database file when that file does not yet
                // exist, so the path must name a database packaged in the app's assets.
                builder.createFromAsset(assetPath);
                segmentDB = (SegmentDB) builder.build();
            }
            LogUtils.INSTANCE.LOGI(SegmentDB.TAG, dbConstants.getDATABASE_NAME() + " is created from local...");
        } catch (Exception e) {
            LogUtils utils = LogUtils.INSTANCE;
            utils.LOGE(SegmentDB.TAG, String.valueOf(e.getMessage()));
            // Example: on first run with SegmentDbConstants and no segments.db, the check is false
            // and its message is logged. The database is then seeded from
            // databases/DeviceSegmentSecure.db.
            utils.LOGI(SegmentDB.TAG, dbConstants.getDATABASE_NAME() + " is created from assets...");
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            builder = Room.databaseBuilder(applicationContext, SegmentDB.class, dbConstants.getDATABASE_NAME());
            String assetPath = dbConstants.getASSET_PATH();
            Intrinsics.checkNotNullParameter(assetPath, "databaseFilePath");
            builder.createFromAsset(assetPath);
            segmentDB = (SegmentDB) builder.build();
        }
        return segmentDB;
    }

    public final SegmentDB getInstance(Context context, DbConstants dbConstants) {
        SegmentDB segmentDB;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dbConstants, "constants");
        // When cached is non-null, the lock is never taken.
        SegmentDB cached = SegmentDB.instance;
        if (cached == null) {
            synchronized (this) {
                segmentDB = SegmentDB.instance;
                if (segmentDB == null) {
                    // Because the build runs while the lock is held, concurrent first callers wait
                    // instead of each building a database.
                    segmentDB = createDatabase(context, dbConstants);
                    SegmentDB.instance = segmentDB;
                }
            }
            return segmentDB;
        }
        return cached;
    }
}
