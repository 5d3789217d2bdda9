/*
 * Concrete Room database behind HybridDB, with one table, bluetooth_scanned_data. createOpenHelper
 * wraps an OpenHelperDelegate in a RoomOpenHelper and hands it to the configured SQLite
 * open-helper factory. The static accessors let code outside the class reach the base class's
 * callback list, its database handle and its invalidation-tracker setup. The invalidation tracker
 * watches the same table that the DAO's flows observe, and the DAO is created once per database
 * and then reused.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dbdelegates.OpenHelperDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;

import kotlin.jvm.internal.Intrinsics;


public final class HybridDB_Impl extends HybridDB {
    /**
     * Volatile so that the unlocked null check in scannedBLDevicesDao sees either null or a fully
     * constructed DAO.
     */
    public volatile ScannedBLDevicesDao_Impl scannedBLDevicesDaoImpl;

    // Accessors used by the open-helper delegate
    public static List getCallbacksForDropAllTables(HybridDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForCreate(HybridDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForOpen(HybridDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(HybridDB_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(HybridDB_Impl impl, SupportSQLiteDatabase database) {
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread, unless main-thread queries were allowed on the
        // builder, so no row is deleted in that case.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally block rolls the delete back.
            beginTransaction();
            database.execSQL("DELETE FROM `bluetooth_scanned_data`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // A full WAL checkpoint copies logged pages into the main file before VACUUM rebuilds
            // it. The returned cursor is closed at once because only the side effect matters.
            database.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside an open transaction. So it runs only after
            // endTransaction, and only when database.inTransaction() returns false.
            if (!database.inTransaction()) {
                database.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. Listing bluetooth_scanned_data is
        // what lets flows over that table re-run after writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "bluetooth_scanned_data");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(this, 2), "b8893ed865179cd3f6a3cfc3ce29a744", "0cb8bbf2ce9f3d20c7c2c0bf5c8d26fc");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        configBuilder.name(config.name);
        configBuilder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = configBuilder.build();
        // The file name comes from the configuration, which holds the name given to Room's
        // builder, so a database built by HybridDB's companion opens hybrid.db.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public List getAutoMigrations(Map map) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Maps the DAO interface to the converter classes its implementation requires, which is an
        // empty list for this DAO.
        hashMap.put(ScannedBLDevicesDao.class, ScannedBLDevicesDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public ScannedBLDevicesDao scannedBLDevicesDao() {
        ScannedBLDevicesDao_Impl scannedBLDevicesDao_Impl;
        // Unlocked fast path; the synchronized block below checks again, so concurrent first
        // callers end up sharing one DAO.
        if (this.scannedBLDevicesDaoImpl != null) {
            return this.scannedBLDevicesDaoImpl;
        }
        synchronized (this) {
            if (this.scannedBLDevicesDaoImpl == null) {
                this.scannedBLDevicesDaoImpl = new ScannedBLDevicesDao_Impl(this);
            }
            scannedBLDevicesDao_Impl = this.scannedBLDevicesDaoImpl;
        }
        return scannedBLDevicesDao_Impl;
    }
}
