/*
 * Declares the Room database with its fourteen DAO accessors and keeps one shared instance for the
 * process. Room implements the accessors in VSkorDB_Impl. Callers get the database through
 * getInstance, which hands creation and caching to the companion.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import android.content.Context;

import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.BLDevicesDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.ConfidenceLevelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.FenceDataPointCountDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.FenceStDevDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.FenceStDevLowDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.FenceVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.RiskCategoryDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.ScoreClassificationDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.TrainAppDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.TrainBLDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.TrainPhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao;

public abstract class VSkorDB extends RoomDatabase {
    /**
     * Set by VSkorDB$Companion.getDatabase under its lock, and volatile so a thread that sees it
     * non-null also sees a fully built database.
     */
    public static volatile VSkorDB instance;
    public static final VSkorDB$Companion Companion = new VSkorDB$Companion(null);

    /**
     * The DbConstants of the first call decide the file name and asset, so a later call with other
     * constants still gets the first database.
     */
    public static final VSkorDB getInstance(Context context, DbConstants dbConstants) {
        return Companion.getDatabase(context, dbConstants);
    }

    /**
     * Each accessor returns the same DAO object on every call for one database instance, because
     * VSkorDB_Impl caches it in a volatile field.
     */
    public abstract BLDevicesDao getBLDevicesDao();

    public abstract CalculatedVScoreDao getCalculatedVScoreDao();

    public abstract ConfidenceLevelDao getConfidenceLevelDao();

    public abstract FenceDataPointCountDao getFenceDataPointCountDao();

    public abstract FenceStDevDao getFenceStDevDao();

    public abstract FenceStDevLowDao getFenceStDevLowDao();

    public abstract FenceVScoreDao getFenceVScoreDao();

    public abstract PhoneModelDao getPhoneModelDao();

    public abstract RiskCategoryDao getRiskCategoryDao();

    public abstract ScoreClassificationDao getScoreClassificationDao();

    public abstract TrainAppDataPointsDao getTrainAppDataPointsDao();

    public abstract TrainBLDataPointsDao getTrainBLDataPointsDao();

    public abstract TrainPhoneModelDao getTrainPhoneModelDao();

    public abstract UserAppsDao getUserAppsDao();
}
