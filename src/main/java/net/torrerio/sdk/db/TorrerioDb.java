/*
 * Declares the Room database's thirteen DAO getters and a static slot that holds one shared
 * database object. Other code stores that object through setInstance and reads it through
 * getInstance; nothing in this class creates or opens the database itself.
 */
package net.torrerio.sdk.db;

import androidx.room.RoomDatabase;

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
import app.data.TorrerioDbCompanion;

/**
 * Room database root. TorrerioDb_Impl implements each DAO getter below.
 */
public abstract class TorrerioDb extends RoomDatabase {
    /**
     * Volatile, so an instance stored by one thread through setInstance is visible to getInstance
     * on other threads.
     */
    private static volatile TorrerioDb instance;
    public static final TorrerioDbCompanion Companion = new TorrerioDbCompanion();

    /**
     * Returns null until setInstance has been called, so callers must handle that case.
     */
    public static final TorrerioDb getInstance() {
        return instance;
    }

    public static final void setInstance(TorrerioDb db) {
        // Replaces any earlier value.
        TorrerioDb.instance = db;
    }

    public abstract DaoRepository getWebServiceDao();

    public abstract DaoRegistry getSettingsDao();

    public abstract SpeedRepository getOfflineDao();

    public abstract LocalDaoRegistry getAppActivityDao();

    public abstract DaoSet getBackgroundSyncDao();

    public abstract CalculatedVScoreDatabaseHolder getWorkerServiceDao();

    public abstract AppStateRepository getAppInfoDao();

    public abstract ScanRecordRepository getAllStatDao();

    public abstract DatabaseHolder getAppSpeedDao();

    public abstract ConfigRepository getAggregatedSpeedDao();

    public abstract DaoHolder getFirstRegistrationDao();

    public abstract DeviceRepository getApplicationSpeedDao();

    public abstract DbInitializer getAggregatedAppDao();
}
