/*
 * Concrete Room database behind SegmentDB, with one table, DEVICESEGMENT. createOpenHelper wraps
 * an OpenHelperDelegate in a RoomOpenHelper and hands it to the configured SQLite open-helper
 * factory. The static accessors let outside code reach the base class's callback list, its
 * database handle and its invalidation-tracker setup. It registers a NoOpMigration from version 1
 * to 2 as its one auto-migration, and it creates its DAO once and then reuses it.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import app.db.inserts.NoOpMigration;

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

import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao;
import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao_Impl;

import kotlin.jvm.internal.Intrinsics;


public final class SegmentDB_Impl extends SegmentDB {
    /**
     * Volatile so that the unlocked check in deviceSegmentDao sees either null or a fully
     * constructed DAO.
     */
    public volatile DeviceSegmentDao_Impl deviceSegmentDaoImpl;

    // Accessors used by the open-helper delegate
    public static List getCallbacksForDropAllTables(SegmentDB_Impl segmentDB_Impl) {
        // All three callback getters return the same mCallbacks list.
        return segmentDB_Impl.mCallbacks;
    }

    public static List getCallbacksForCreate(SegmentDB_Impl segmentDB_Impl) {
        return segmentDB_Impl.mCallbacks;
    }

    public static List getCallbacksForOpen(SegmentDB_Impl segmentDB_Impl) {
        return segmentDB_Impl.mCallbacks;
    }

    public static void setDatabase(SegmentDB_Impl segmentDB_Impl, SupportSQLiteDatabase database) {
        segmentDB_Impl.mDatabase = database;
    }

    public static void initInvalidationTracker(SegmentDB_Impl segmentDB_Impl, SupportSQLiteDatabase database) {
        segmentDB_Impl.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread, unless main-thread queries were allowed on the
        // builder, so no row is deleted in that case.
        assertNotMainThread();
        SupportSQLiteDatabase database = getOpenHelper().getWritableDatabase();
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            beginTransaction();
            database.execSQL("DELETE FROM `DEVICESEGMENT`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The full WAL checkpoint moves logged pages into the main file before VACUUM runs.
            // The cursor is closed at once because only the side effect is needed.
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
        // There are no shadow tables or views. Tracking DEVICESEGMENT lets observers of that table
        // re-run after writes.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "DEVICESEGMENT");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new OpenHelperDelegate(this), "d94b69af61b10e82a56bd6b6c43815e7", "95a96010edc02360989d0c20fb3b1ed1");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        configBuilder.name(config.name);
        configBuilder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration configuration = configBuilder.build();
        // The file name is the one given to Room's builder, which is segments.db when SegmentDB's
        // companion builds the database with SegmentDbConstants.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList();
        // Room applies this when an existing file at version 1 is upgraded to version 2.
        // SegmentDbConstants also declares DATABASE_VERSION 2.
        arrayList.add(new NoOpMigration(1, 2));
        return arrayList;
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO's implementation reports the converter classes it needs.
        hashMap.put(DeviceSegmentDao.class, DeviceSegmentDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public DeviceSegmentDao deviceSegmentDao() {
        DeviceSegmentDao_Impl deviceSegmentDao_Impl;
        // Fast path without locking; the block below checks again, so concurrent first callers
        // share one DAO.
        if (this.deviceSegmentDaoImpl != null) {
            return this.deviceSegmentDaoImpl;
        }
        synchronized (this) {
            if (this.deviceSegmentDaoImpl == null) {
                this.deviceSegmentDaoImpl = new DeviceSegmentDao_Impl(this);
            }
            deviceSegmentDao_Impl = this.deviceSegmentDaoImpl;
        }
        return deviceSegmentDao_Impl;
    }
}
