/*
 * Concrete Room database behind VSkorDB. It builds the SQLite open helper that checks the stored
 * schema, tells the invalidation tracker which fourteen tables to watch, and empties them all on
 * request. It also lazily creates one DAO per interface, each built with this instance. DAO fields
 * are volatile and filled under a lock on this object, so every caller of a getter receives the
 * same DAO. The static helpers let outside code reach the protected RoomDatabase fields for
 * callbacks, the open database and invalidation setup.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.RoomOpenHelper;

import dbdelegates.OpenHelperDelegate;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.BLDevicesDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.BLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.ConfidenceLevelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.ConfidenceLevelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.FenceDataPointCountDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.FenceDataPointCountDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.FenceStDevDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.FenceStDevDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.FenceStDevLowDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.FenceStDevLowDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.FenceVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.FenceVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.RiskCategoryDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.RiskCategoryDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.ScoreClassificationDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.ScoreClassificationDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.TrainAppDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.TrainAppDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.TrainBLDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.TrainBLDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.TrainPhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.TrainPhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class VSkorDB_Impl extends VSkorDB {
    /**
     * Each DAO field stays null until its getter first runs. Volatile lets the getter's unlocked
     * read see a DAO that another thread finished building.
     */
    public volatile BLDevicesDao_Impl bleDevicesDao;

    public volatile CalculatedVScoreDao_Impl calculatedVScoreDao;

    public volatile ConfidenceLevelDao_Impl confidenceLevelDao;

    public volatile FenceDataPointCountDao_Impl fenceDataPointCountDao;

    public volatile FenceStDevDao_Impl fenceStDevDao;

    public volatile FenceStDevLowDao_Impl fenceStDevLowDao;

    public volatile FenceVScoreDao_Impl fenceVScoreDao;

    public volatile PhoneModelDao_Impl phoneModelDao;

    public volatile RiskCategoryDao_Impl riskCategoryDao;

    public volatile ScoreClassificationDao_Impl scoreClassificationDao;

    public volatile TrainAppDataPointsDao_Impl trainAppDataPointsDao;

    public volatile TrainBLDataPointsDao_Impl trainBLDataPointsDao;

    public volatile TrainPhoneModelDao_Impl trainPhoneModelDao;

    public volatile UserAppsDao_Impl userAppsDao;

    // Static accessors for the protected RoomDatabase members.
    public static List getCallbacks(VSkorDB_Impl impl) {
        // getCallbacks, getCallbackList and getDatabaseCallbacks all return the same mCallbacks
        // list.
        return impl.mCallbacks;
    }

    public static List getCallbackList(VSkorDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getDatabaseCallbacks(VSkorDB_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(VSkorDB_Impl impl, SupportSQLiteDatabase database) {
        // Replaces the protected mDatabase reference with the given open database.
        impl.mDatabase = database;
    }

    public static void initInvalidationTracker(VSkorDB_Impl impl, SupportSQLiteDatabase database) {
        // Delegates to RoomDatabase.internalInitInvalidationTracker, which sets up change tracking
        // on the given database for the tables named in createInvalidationTracker.
        impl.internalInitInvalidationTracker(database);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM below can take long.
        assertNotMainThread();
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        try {
            // All fourteen deletes share one transaction. If any execSQL throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            beginTransaction();
            // These are the same tables listed in createInvalidationTracker. A table added to one
            // list needs adding to the other, both for this method to empty it and for observers
            // to hear of its changes.
            _db.execSQL("DELETE FROM `calculated_vscore`");
            _db.execSQL("DELETE FROM `phone_model`");
            _db.execSQL("DELETE FROM `user_apps`");
            _db.execSQL("DELETE FROM `bluetooth_paired_data`");
            _db.execSQL("DELETE FROM `confidence_level_method_config`");
            _db.execSQL("DELETE FROM `fence_datapoint_count`");
            _db.execSQL("DELETE FROM `fence_stdev`");
            _db.execSQL("DELETE FROM `fence_stdev_low`");
            _db.execSQL("DELETE FROM `fence_vscore`");
            _db.execSQL("DELETE FROM `risk_class`");
            _db.execSQL("DELETE FROM `score_classification`");
            _db.execSQL("DELETE FROM `train_data_app_data_points`");
            _db.execSQL("DELETE FROM `train_data_bluetooth_data_points`");
            _db.execSQL("DELETE FROM `train_data_phone_model`");
            // Reached only after every delete succeeded, and it marks the transaction for commit
            // at endTransaction.
            setTransactionSuccessful();
        } finally {
            // These steps run in finally, so they happen even after a failed delete and its
            // rollback.
            endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor
            // is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so the step is skipped when the caller
            // already holds one open. Otherwise VACUUM rebuilds the file and gives back the space
            // freed by the deletes.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map map) {
        // No auto-migrations are declared for any version pair.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views. The fourteen names are the tables
        // whose changes Room reports to observers such as Flows.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "calculated_vscore", "phone_model", "user_apps", "bluetooth_paired_data", "confidence_level_method_config", "fence_datapoint_count", "fence_stdev", "fence_stdev_low", "fence_vscore", "risk_class", "score_classification", "train_data_app_data_points", "train_data_bluetooth_data_points", "train_data_phone_model");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks these schema hash strings against the hash recorded in the
        // database file when it opens it, and relies on the delegate to create and validate
        // tables.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1), "8eff1b1917335a9ae503d42220a1eac4", "1d1bccb9f2fcba3fea0f58d185b45fb3");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        // A null name from the configuration makes SupportSQLiteOpenHelper use an in-memory
        // database.
        builder.name(configuration.name);
        builder.callback(openHelperCallback);
        // The factory set in the builder configuration creates the helper that actually opens
        // SQLite.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        // Empty set: there are no auto-migration spec classes to register.
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Keys are the fourteen DAO interfaces and values are each DAO's converter classes. Room
        // checks at build time that every listed converter was supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(CalculatedVScoreDao.class, CalculatedVScoreDao_Impl.getRequiredConverters());
        hashMap.put(ConfidenceLevelDao.class, ConfidenceLevelDao_Impl.getRequiredConverters());
        hashMap.put(BLDevicesDao.class, BLDevicesDao_Impl.getRequiredConverters());
        hashMap.put(FenceDataPointCountDao.class, FenceDataPointCountDao_Impl.getRequiredConverters());
        hashMap.put(FenceStDevDao.class, FenceStDevDao_Impl.getRequiredConverters());
        hashMap.put(FenceStDevLowDao.class, FenceStDevLowDao_Impl.getRequiredConverters());
        hashMap.put(FenceVScoreDao.class, FenceVScoreDao_Impl.getRequiredConverters());
        hashMap.put(RiskCategoryDao.class, RiskCategoryDao_Impl.getRequiredConverters());
        hashMap.put(ScoreClassificationDao.class, ScoreClassificationDao_Impl.getRequiredConverters());
        hashMap.put(TrainAppDataPointsDao.class, TrainAppDataPointsDao_Impl.getRequiredConverters());
        hashMap.put(TrainBLDataPointsDao.class, TrainBLDataPointsDao_Impl.getRequiredConverters());
        hashMap.put(TrainPhoneModelDao.class, TrainPhoneModelDao_Impl.getRequiredConverters());
        hashMap.put(PhoneModelDao.class, PhoneModelDao_Impl.getRequiredConverters());
        hashMap.put(UserAppsDao.class, UserAppsDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public BLDevicesDao getBLDevicesDao() {
        // Fast path: once created, the DAO is returned without taking the lock.
        if (this.bleDevicesDao != null) {
            return this.bleDevicesDao;
        }
        // Locking on this database and checking again means two threads racing past the first
        // check still create only one BLDevicesDao_Impl.
        synchronized (this) {
            if (this.bleDevicesDao == null) {
                this.bleDevicesDao = new BLDevicesDao_Impl(this);
            }
        }
        return this.bleDevicesDao;
    }

    @Override
    public CalculatedVScoreDao getCalculatedVScoreDao() {
        // Like every DAO here, this one is built on first request rather than with the database,
        // so a DAO that is never requested is never built.
        if (this.calculatedVScoreDao != null) {
            return this.calculatedVScoreDao;
        }
        synchronized (this) {
            if (this.calculatedVScoreDao == null) {
                this.calculatedVScoreDao = new CalculatedVScoreDao_Impl(this);
            }
        }
        return this.calculatedVScoreDao;
    }

    @Override
    public ConfidenceLevelDao getConfidenceLevelDao() {
        if (this.confidenceLevelDao != null) {
            return this.confidenceLevelDao;
        }
        synchronized (this) {
            if (this.confidenceLevelDao == null) {
                this.confidenceLevelDao = new ConfidenceLevelDao_Impl(this);
            }
        }
        return this.confidenceLevelDao;
    }

    @Override
    public FenceDataPointCountDao getFenceDataPointCountDao() {
        if (this.fenceDataPointCountDao != null) {
            return this.fenceDataPointCountDao;
        }
        synchronized (this) {
            if (this.fenceDataPointCountDao == null) {
                this.fenceDataPointCountDao = new FenceDataPointCountDao_Impl(this);
            }
        }
        return this.fenceDataPointCountDao;
    }

    @Override
    public FenceStDevDao getFenceStDevDao() {
        if (this.fenceStDevDao != null) {
            return this.fenceStDevDao;
        }
        synchronized (this) {
            if (this.fenceStDevDao == null) {
                this.fenceStDevDao = new FenceStDevDao_Impl(this);
            }
        }
        return this.fenceStDevDao;
    }

    @Override
    public FenceStDevLowDao getFenceStDevLowDao() {
        if (this.fenceStDevLowDao != null) {
            return this.fenceStDevLowDao;
        }
        synchronized (this) {
            if (this.fenceStDevLowDao == null) {
                this.fenceStDevLowDao = new FenceStDevLowDao_Impl(this);
            }
        }
        return this.fenceStDevLowDao;
    }

    @Override
    public FenceVScoreDao getFenceVScoreDao() {
        if (this.fenceVScoreDao != null) {
            return this.fenceVScoreDao;
        }
        synchronized (this) {
            if (this.fenceVScoreDao == null) {
                this.fenceVScoreDao = new FenceVScoreDao_Impl(this);
            }
        }
        return this.fenceVScoreDao;
    }

    @Override
    public PhoneModelDao getPhoneModelDao() {
        if (this.phoneModelDao != null) {
            return this.phoneModelDao;
        }
        synchronized (this) {
            if (this.phoneModelDao == null) {
                this.phoneModelDao = new PhoneModelDao_Impl(this);
            }
        }
        return this.phoneModelDao;
    }

    @Override
    public RiskCategoryDao getRiskCategoryDao() {
        if (this.riskCategoryDao != null) {
            return this.riskCategoryDao;
        }
        synchronized (this) {
            if (this.riskCategoryDao == null) {
                this.riskCategoryDao = new RiskCategoryDao_Impl(this);
            }
        }
        return this.riskCategoryDao;
    }

    @Override
    public ScoreClassificationDao getScoreClassificationDao() {
        if (this.scoreClassificationDao != null) {
            return this.scoreClassificationDao;
        }
        synchronized (this) {
            if (this.scoreClassificationDao == null) {
                this.scoreClassificationDao = new ScoreClassificationDao_Impl(this);
            }
        }
        return this.scoreClassificationDao;
    }

    @Override
    public TrainAppDataPointsDao getTrainAppDataPointsDao() {
        if (this.trainAppDataPointsDao != null) {
            return this.trainAppDataPointsDao;
        }
        synchronized (this) {
            if (this.trainAppDataPointsDao == null) {
                this.trainAppDataPointsDao = new TrainAppDataPointsDao_Impl(this);
            }
        }
        return this.trainAppDataPointsDao;
    }

    @Override
    public TrainBLDataPointsDao getTrainBLDataPointsDao() {
        if (this.trainBLDataPointsDao != null) {
            return this.trainBLDataPointsDao;
        }
        synchronized (this) {
            if (this.trainBLDataPointsDao == null) {
                this.trainBLDataPointsDao = new TrainBLDataPointsDao_Impl(this);
            }
        }
        return this.trainBLDataPointsDao;
    }

    @Override
    public TrainPhoneModelDao getTrainPhoneModelDao() {
        if (this.trainPhoneModelDao != null) {
            return this.trainPhoneModelDao;
        }
        synchronized (this) {
            if (this.trainPhoneModelDao == null) {
                this.trainPhoneModelDao = new TrainPhoneModelDao_Impl(this);
            }
        }
        return this.trainPhoneModelDao;
    }

    @Override
    public UserAppsDao getUserAppsDao() {
        // Every getter follows this one shape. A DAO added to VSkorDB needs a volatile field, a
        // getter like this and an entry in getRequiredTypeConverters.
        if (this.userAppsDao != null) {
            return this.userAppsDao;
        }
        synchronized (this) {
            if (this.userAppsDao == null) {
                this.userAppsDao = new UserAppsDao_Impl(this);
            }
        }
        return this.userAppsDao;
    }
}
