/*
 * Implements the Room database. It wires the SQLite open helper to TorrerioDbCallback, names the
 * thirteen tables for change tracking and for bulk clearing, declares no auto-migrations, and
 * hands out one DAO object per getter. Each DAO is built on first use under double-checked locking
 * on this instance, then cached in a volatile field, so later calls return the same object without
 * taking the lock.
 */
package net.torrerio.sdk.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.AppDataUtils;
import app.data.AppStateRepository;
import app.data.CalculatedVScoreDatabaseHolder;
import app.data.ConfigRepository;
import app.data.DaoHolder;
import app.data.DaoRegistry;
import app.data.DaoRepository;
import app.data.DaoSet;
import app.data.DatabaseHolder;
import app.data.DbInitializer;
import app.data.DeviceRepository;
import app.data.LocalDaoRegistry;
import app.data.ScanRecordRepository;
import app.data.SpeedRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TorrerioDb_Impl extends TorrerioDb {
    /**
     * One cached DAO per getter. Volatile, so the unlocked first check in each getter only sees
     * objects that the locked branch has fully published.
     */
    private volatile DatabaseHolder appSpeedDao;
    private volatile ConfigRepository aggregatedSpeedDao;
    private volatile DaoHolder firstRegistrationDao;
    private volatile DeviceRepository applicationSpeedDao;
    private volatile DbInitializer aggregatedAppDao;
    private volatile DaoRegistry settingsDao;
    private volatile SpeedRepository offlineDao;
    private volatile LocalDaoRegistry appActivityDao;
    private volatile DaoSet backgroundSyncDao;
    private volatile AppStateRepository appInfoDao;
    private volatile ScanRecordRepository allStatDao;
    private volatile DaoRepository webServiceDao;
    private volatile CalculatedVScoreDatabaseHolder workerServiceDao;

    // TorrerioDbCallback reaches RoomDatabase's callback list, open handle and invalidation
    // tracker through these.
    static List getCallbacksA(TorrerioDb_Impl db) {return db.mCallbacks;}

    /**
     * getCallbacksA to getCallbacksI all return the same mCallbacks list and differ only in name.
     */
    static List getCallbacksB(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksC(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksD(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksE(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksF(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksG(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksH(TorrerioDb_Impl db) {return db.mCallbacks;}

    static List getCallbacksI(TorrerioDb_Impl db) {return db.mCallbacks;}

    /**
     * Lets the callback install a newly opened handle as the database that RoomDatabase runs its
     * queries against.
     */
    static void setDatabase(TorrerioDb_Impl db, SupportSQLiteDatabase database) {db.mDatabase = database;}

    /**
     * Passes the opened database to the tracker built by createInvalidationTracker, so the tracker
     * can start watching the listed tables.
     */
    static void initInvalidationTracker(TorrerioDb_Impl db, SupportSQLiteDatabase database) {db.internalInitInvalidationTracker(database);}

    @Override
    public final void clearAllTables() {
        // assertNotMainThread throws when this is called on the main thread, unless the builder
        // allowed main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabaseWritableDatabase = getOpenHelper().getWritableDatabase();
        try {
            // All thirteen deletes run in one transaction, so if any statement throws,
            // endTransaction rolls back and no table is left half cleared.
            beginTransaction();
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `AGGREGATED_APPLICATIONS_SPEEDS`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `AGGREGATED_SPEED_STAT`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `ALL_APP_SPEEDS`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `ALL_STAT`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `APP_ACTIVITY`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `APP_INFO`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `APPLICATIONS_SPEEDS`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `BACKGROUND_SYNC_EVENT`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `FIRST_REGISTRATION_BACKGROUND_WORKER`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `OFFLINE`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `SETTINGS_RULES`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `WEB_SERVICE`");
            supportSQLiteDatabaseWritableDatabase.execSQL("DELETE FROM `WORKER_SERVICE`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the log back into the main
            // file. VACUUM, which SQLite rejects inside a transaction, then runs only if no
            // enclosing transaction is still open, and compacts the freed pages.
            supportSQLiteDatabaseWritableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabaseWritableDatabase.inTransaction()) {
                supportSQLiteDatabaseWritableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The observed tables are the same thirteen that clearAllTables empties. The two empty
        // maps mean there are no shadow tables and no views. A new table has to be added to both
        // lists.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "AGGREGATED_APPLICATIONS_SPEEDS", "AGGREGATED_SPEED_STAT", "ALL_APP_SPEEDS", "ALL_STAT", "APP_ACTIVITY", "APP_INFO", "APPLICATIONS_SPEEDS", "BACKGROUND_SYNC_EVENT", "FIRST_REGISTRATION_BACKGROUND_WORKER", "OFFLINE", "SETTINGS_RULES", "WEB_SERVICE", "WORKER_SERVICE");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        Context context = databaseConfiguration.context;
        SupportSQLiteOpenHelper.Configuration.Builder configurationBuilder = SupportSQLiteOpenHelper.Configuration.builder(context);
        configurationBuilder.name(databaseConfiguration.name);
        // TorrerioDbCallback is the delegate that RoomOpenHelper calls while the file is created
        // or opened; the two strings fill RoomOpenHelper's identity-hash and legacy-hash
        // parameters.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(databaseConfiguration, new TorrerioDbCallback(this), "f3cc1ac3ddbad3bea9ac8fdec58fec73", "1211bd7b5ffc16db2976e70f74fa129d");
        configurationBuilder.callback(openHelperCallback);
        SupportSQLiteOpenHelper.Configuration configurationBuild = configurationBuilder.build();
        // The SQLite helper itself comes from the factory carried in the configuration; this
        // method only supplies the file name and the RoomOpenHelper callback.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configurationBuild);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // No automatic migrations are declared, so the map argument is ignored and the returned
        // list is empty.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set, so no auto-migration spec objects need to be supplied when the database is
        // built.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each listed class to the type converters it requires. Every list is empty, so no
        // converter has to be registered for any of them.
        HashMap map = new HashMap();
        map.put(CalculatedVScoreDatabaseHolder.class, Collections.emptyList());
        map.put(DaoSet.class, Collections.emptyList());
        map.put(DbInitializer.class, Collections.emptyList());
        map.put(AppDataUtils.class, Collections.emptyList());
        map.put(DeviceRepository.class, Collections.emptyList());
        map.put(DatabaseHolder.class, Collections.emptyList());
        map.put(ScanRecordRepository.class, Collections.emptyList());
        map.put(DaoHolder.class, Collections.emptyList());
        map.put(SpeedRepository.class, Collections.emptyList());
        map.put(AppStateRepository.class, Collections.emptyList());
        map.put(ConfigRepository.class, Collections.emptyList());
        map.put(LocalDaoRegistry.class, Collections.emptyList());
        map.put(DaoRepository.class, Collections.emptyList());
        map.put(DaoRegistry.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ConfigRepository getAggregatedSpeedDao() {
        ConfigRepository configRepository;
        // Fast path: a non-null volatile read returns the cached ConfigRepository without locking.
        if (this.aggregatedSpeedDao != null) {
            return this.aggregatedSpeedDao;
        }
        // Locking on this instance and checking again means that two threads racing past the fast
        // path still create only one ConfigRepository.
        synchronized (this) {
            if (this.aggregatedSpeedDao == null) {
                this.aggregatedSpeedDao = new ConfigRepository(this);
            }
            // The value is copied into a local while the lock is held, so the method returns the
            // object it just stored or found.
            configRepository = this.aggregatedSpeedDao;
        }
        return configRepository;
    }

    /**
     * Uses the same double-checked pattern: the first call builds one DbInitializer bound to this
     * database, and every later call returns that same object.
     */
    @Override
    public final DbInitializer getAggregatedAppDao() {
        DbInitializer dbInitializer;
        if (this.aggregatedAppDao != null) {
            return this.aggregatedAppDao;
        }
        synchronized (this) {
            if (this.aggregatedAppDao == null) {
                this.aggregatedAppDao = new DbInitializer(this);
            }
            dbInitializer = this.aggregatedAppDao;
        }
        return dbInitializer;
    }

    /**
     * The first call creates the DatabaseHolder under the instance lock; after that, the unlocked
     * null check returns the cached holder.
     */
    @Override
    public final DatabaseHolder getAppSpeedDao() {
        DatabaseHolder databaseHolder;
        if (this.appSpeedDao != null) {
            return this.appSpeedDao;
        }
        synchronized (this) {
            if (this.appSpeedDao == null) {
                this.appSpeedDao = new DatabaseHolder(this);
            }
            databaseHolder = this.appSpeedDao;
        }
        return databaseHolder;
    }

    /**
     * Uses lazy double-checked creation: at most one AppStateRepository is built per database
     * object, even under concurrent first calls.
     */
    @Override
    public final AppStateRepository getAppInfoDao() {
        AppStateRepository appStateRepository;
        if (this.appInfoDao != null) {
            return this.appInfoDao;
        }
        synchronized (this) {
            if (this.appInfoDao == null) {
                this.appInfoDao = new AppStateRepository(this);
            }
            appStateRepository = this.appInfoDao;
        }
        return appStateRepository;
    }

    /**
     * Once the field is set, the LocalDaoRegistry is handed out without locking; only the first
     * callers contend for the lock on this instance.
     */
    @Override
    public final LocalDaoRegistry getAppActivityDao() {
        LocalDaoRegistry localDaoRegistry;
        if (this.appActivityDao != null) {
            return this.appActivityDao;
        }
        synchronized (this) {
            if (this.appActivityDao == null) {
                this.appActivityDao = new LocalDaoRegistry(this);
            }
            localDaoRegistry = this.appActivityDao;
        }
        return localDaoRegistry;
    }

    /**
     * The DaoRegistry is built once and then reused. The second null check inside the lock stops a
     * thread that waited on the lock from replacing the existing object.
     */
    @Override
    public final DaoRegistry getSettingsDao() {
        DaoRegistry daoRegistry;
        if (this.settingsDao != null) {
            return this.settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new DaoRegistry(this);
            }
            daoRegistry = this.settingsDao;
        }
        return daoRegistry;
    }

    /**
     * The ScanRecordRepository is cached in a volatile field after its first construction under
     * the instance lock.
     */
    @Override
    public final ScanRecordRepository getAllStatDao() {
        ScanRecordRepository scanRecordRepository;
        if (this.allStatDao != null) {
            return this.allStatDao;
        }
        synchronized (this) {
            if (this.allStatDao == null) {
                this.allStatDao = new ScanRecordRepository(this);
            }
            scanRecordRepository = this.allStatDao;
        }
        return scanRecordRepository;
    }

    /**
     * Every caller receives the same DeviceRepository, which is created on first use inside the
     * synchronized block.
     */
    @Override
    public final DeviceRepository getApplicationSpeedDao() {
        DeviceRepository deviceRepository;
        if (this.applicationSpeedDao != null) {
            return this.applicationSpeedDao;
        }
        synchronized (this) {
            if (this.applicationSpeedDao == null) {
                this.applicationSpeedDao = new DeviceRepository(this);
            }
            deviceRepository = this.applicationSpeedDao;
        }
        return deviceRepository;
    }

    /**
     * The DaoSet is built lazily. Because it shares the instance lock with the other getters,
     * first-time creation of different DAOs is serialized.
     */
    @Override
    public final DaoSet getBackgroundSyncDao() {
        DaoSet daoSet;
        if (this.backgroundSyncDao != null) {
            return this.backgroundSyncDao;
        }
        synchronized (this) {
            if (this.backgroundSyncDao == null) {
                this.backgroundSyncDao = new DaoSet(this);
            }
            daoSet = this.backgroundSyncDao;
        }
        return daoSet;
    }

    /**
     * The first call constructs a DaoHolder bound to this database. Later calls return it directly
     * from the volatile field.
     */
    @Override
    public final DaoHolder getFirstRegistrationDao() {
        DaoHolder daoHolder;
        if (this.firstRegistrationDao != null) {
            return this.firstRegistrationDao;
        }
        synchronized (this) {
            if (this.firstRegistrationDao == null) {
                this.firstRegistrationDao = new DaoHolder(this);
            }
            daoHolder = this.firstRegistrationDao;
        }
        return daoHolder;
    }

    /**
     * Returns the single cached SpeedRepository and builds it under the lock only if the field is
     * still null.
     */
    @Override
    public final SpeedRepository getOfflineDao() {
        SpeedRepository speedRepository;
        if (this.offlineDao != null) {
            return this.offlineDao;
        }
        synchronized (this) {
            if (this.offlineDao == null) {
                this.offlineDao = new SpeedRepository(this);
            }
            speedRepository = this.offlineDao;
        }
        return speedRepository;
    }

    /**
     * Uses the same two-step check as the other getters, so at most one DaoRepository exists for
     * each database object.
     */
    @Override
    public final DaoRepository getWebServiceDao() {
        DaoRepository daoRepository;
        if (this.webServiceDao != null) {
            return this.webServiceDao;
        }
        synchronized (this) {
            if (this.webServiceDao == null) {
                this.webServiceDao = new DaoRepository(this);
            }
            daoRepository = this.webServiceDao;
        }
        return daoRepository;
    }

    /**
     * Creates the CalculatedVScoreDatabaseHolder on first use and returns the cached object on
     * every later call.
     */
    @Override
    public final CalculatedVScoreDatabaseHolder getWorkerServiceDao() {
        CalculatedVScoreDatabaseHolder calculatedVScoreDatabaseHolder;
        if (this.workerServiceDao != null) {
            return this.workerServiceDao;
        }
        synchronized (this) {
            if (this.workerServiceDao == null) {
                this.workerServiceDao = new CalculatedVScoreDatabaseHolder(this);
            }
            calculatedVScoreDatabaseHolder = this.workerServiceDao;
        }
        return calculatedVScoreDatabaseHolder;
    }
}
