package net.torrerio.sdk.hybrid_core_data.vskor;

import app.db.inserts.FenceDataPointCountReader;
import app.db.inserts.FenceStDevLowReader;
import app.db.inserts.FenceStDevReader;
import app.db.inserts.FenceVScoreReader;
import app.db.inserts.LoadCalculatedVScore;
import app.db.inserts.LoadConfidenceLevels;
import app.db.inserts.LoadPairedDevices;
import app.db.inserts.LoadPhoneModel;
import app.db.inserts.PairedDevicesSaver;
import dbtasks.ProcessTask;
import app.db.inserts.ReadRiskCategories;
import app.db.inserts.ReadScoreClassifications;
import app.db.inserts.ReadTrainAppDataPoints;
import app.db.inserts.ReadTrainBLDataTask;
import app.db.inserts.ReadTrainPhoneModelTask;
import app.db.inserts.ReadUserAppsTask;
import app.db.inserts.SafeDbCallTask;
import app.db.inserts.SaveCalculatedScore;
import app.db.inserts.SavePhoneModel;
import app.db.inserts.UserAppsSaver;

import android.content.Context;

import kotlin.collections.EmptyList;

import java.util.Date;
import java.util.List;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.DbCoroutine;
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.SecureBLPairedDevicesDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.SecureCalculatedVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.SecureConfidenceLevelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.SecureFenceDataPointCountDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.SecureFenceStDevDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.SecureFenceStDevLowDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.SecureFenceVScoreDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.SecurePhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.SecureRiskCategoryDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.SecureScoreClassificationDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.SecureTrainAppDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.SecureTrainBLDataPointsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.SecureTrainPhoneModelDao;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/**
 * Every method wraps the raw DAO in its Secure counterpart with the shared crypto and runs the
 * task through runSuspend. Any Exception is turned into a log line and a fallback value (an empty
 * list, the EMPTY string or false), so storage exceptions do not reach callers.
 */
public final class VSkorRepoImp implements VSkorRepo {
    public final VSkorDB db;
    public final DaoCrypto crypto;
    public final String logTag;

    /**
     * Volatile, so the double-checked creation in the companion publishes a fully built instance
     * to other threads.
     */
    public static volatile VSkorRepo instance;

    /**
     * Only stores fields and logs; no database work happens here. crypto must be non-null because
     * its class name is read for the log.
     */
    public VSkorRepoImp(VSkorDB db, DaoCrypto crypto) {
        this.db = db;
        this.crypto = crypto;
        logTag = LogUtils.INSTANCE.makeLogTag("VSkorRepoImp");

        LogUtils.INSTANCE.LOGE(logTag, logTag + " init is called...");

        LogUtils.INSTANCE.LOGE(logTag, "DaoCrypto is "
                + crypto.getClass().getSimpleName() + "...");
    }

    /**
     * Overload used by the companion; the marker is ignored and construction delegates to the
     * two-argument constructor.
     */
    public VSkorRepoImp(VSkorDB db, DaoCrypto crypto, DefaultConstructorMarker marker) {
        this(db, crypto);
    }


    @Override
    public List readBLPairedDevicesData() {
        // A new secure wrapper is built on every call; nothing is cached between calls.
        SecureBLPairedDevicesDao securePairedDevicesDataDao
                = new SecureBLPairedDevicesDao(db.blPairedDevicesDao(), crypto);

        List pairedDevices;
        try {
            pairedDevices = (List) runSuspend(new LoadPairedDevices(securePairedDevicesDataDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            // A read failure gives the same empty list as having no paired devices, so callers
            // cannot tell the two apart.
            pairedDevices = EmptyList.INSTANCE;
        }

        return pairedDevices;
    }


    @Override
    public void saveBLPairedDevicesData(List pairedDevices) {
        SecureBLPairedDevicesDao securePairedDevicesDataDao
                = new SecureBLPairedDevicesDao(db.blPairedDevicesDao(), crypto);

        try {
            // Failures are only logged; the caller gets no signal that nothing was saved.
            runSuspend(new PairedDevicesSaver(securePairedDevicesDataDao, pairedDevices, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public String readPhoneModel() {
        SecurePhoneModelDao securePhoneModelDao
                = new SecurePhoneModelDao(db.phoneModelDao(), crypto);

        String modelName;
        try {
            modelName = (String) runSuspend(new LoadPhoneModel(securePhoneModelDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            // On failure the shared EMPTY constant is returned, not null.
            modelName = Constants.INSTANCE.getEMPTY();
        }

        return modelName;
    }

    @Override
    public void savePhoneModel(String phoneModel) {
        SecurePhoneModelDao securePhoneModelDao
                = new SecurePhoneModelDao(db.phoneModelDao(), crypto);

        // Each save builds a row with id 0 and the current time as its timestamp.
        final PhoneModel model = new PhoneModel(0L, phoneModel, new Date());
        try {
            runSuspend(new SavePhoneModel(securePhoneModelDao, model, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public boolean saveVSkor(CalculatedVSkor vSkor) {
        SecureCalculatedVScoreDao secureCalculatedVScoreDao
                = new SecureCalculatedVScoreDao(db.calculatedVScoreDao(), crypto);

        boolean saved;
        try {
            // Unboxing a null result throws NullPointerException, which the catch turns into
            // false.
            saved = (Boolean) runSuspend(new SaveCalculatedScore(secureCalculatedVScoreDao, vSkor, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            saved = false;
        }

        return saved;
    }

    @Override
    public List readVSkor(String today) {
        // This null check runs outside the try, so a null date reaches the caller as an exception
        // rather than an empty list.
        Intrinsics.checkNotNullParameter(today, "today");

        SecureCalculatedVScoreDao secureCalculatedVScoreDao
                = new SecureCalculatedVScoreDao(db.calculatedVScoreDao(), crypto);

        List calculatedVSkorList;
        try {
            calculatedVSkorList
                    = (List) runSuspend(new LoadCalculatedVScore(secureCalculatedVScoreDao, today, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            calculatedVSkorList = EmptyList.INSTANCE;
        }

        return calculatedVSkorList;
    }

    @Override
    public List readApplistData() {
        // Reads and saves of the app list lock the same monitor, so through this instance a read
        // never overlaps a save.
        synchronized (this) {
            SecureUserAppsDao secureUserAppsDao
                    = new SecureUserAppsDao(db.userAppsDao(), crypto);

            List userApps;
            try {
                // Unlike the other read tasks, this one is also handed the repository itself.
                userApps = (List) runSuspend(new ReadUserAppsTask(secureUserAppsDao, this, null));
            } catch (Exception e) {
                LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
                userApps = EmptyList.INSTANCE;
            }

            return userApps;
        }
    }

    @Override
    public void saveApplistData(List userApps) {
        // Runs before taking the lock, so a null list fails at once and the throw reaches the
        // caller.
        Intrinsics.checkNotNullParameter(userApps, "userApps");

        synchronized (this) {
            // An empty list is logged and nothing is written, so the stored apps stay as they
            // were.
            if (userApps.isEmpty()) {
                LogUtils.INSTANCE.LOGE(logTag, userApps + " is empty...");
                return;
            }

            SecureUserAppsDao secureUserAppsDao
                    = new SecureUserAppsDao(db.userAppsDao(), crypto);

            try {
                runSuspend(new UserAppsSaver(secureUserAppsDao, userApps, null));
                // Reached only if the save task returned without throwing.
                LogUtils.INSTANCE.LOGI(logTag, "Saved User Apps Count: " + userApps.size());
            } catch (Exception e) {
                LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public List readAllSecureScoreClassification() {
        SecureScoreClassificationDao secureScoreClassificationDao
                = new SecureScoreClassificationDao(db.scoreClassificationDao(), crypto);

        List scoreClassifications;
        try {
            // Same pattern as the other reads: any exception yields an empty list.
            scoreClassifications = (List) runSuspend(
                    new ReadScoreClassifications(secureScoreClassificationDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            scoreClassifications = EmptyList.INSTANCE;
        }

        return scoreClassifications;
    }

    @Override
    public List readAllSecureFenceStDevLow() {
        SecureFenceStDevLowDao secureFenceStDevLowDao
                = new SecureFenceStDevLowDao(db.fenceStDevLowDao(), crypto);

        List fenceStDevLows;
        try {
            // Any exception yields an empty list, the same result as an empty table.
            fenceStDevLows = (List) runSuspend(
                    new FenceStDevLowReader(secureFenceStDevLowDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceStDevLows = EmptyList.INSTANCE;
        }

        return fenceStDevLows;
    }

    @Override
    public List readAllSecureFenceDataPointCount() {
        SecureFenceDataPointCountDao secureFenceDataPointCountDao
                = new SecureFenceDataPointCountDao(db.fenceDataPointCountDao(), crypto);

        List fenceDatapointCounts;
        try {
            // Any exception yields an empty list rather than propagating.
            fenceDatapointCounts = (List) runSuspend(
                    new FenceDataPointCountReader(secureFenceDataPointCountDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceDatapointCounts = EmptyList.INSTANCE;
        }

        return fenceDatapointCounts;
    }

    @Override
    public List readAllSecureFenceStDev() {
        SecureFenceStDevDao secureFenceStDevDao
                = new SecureFenceStDevDao(db.fenceStDevDao(), crypto);

        List fenceStDevs;
        try {
            // Any exception yields an empty list rather than propagating.
            fenceStDevs = (List) runSuspend(
                    new FenceStDevReader(secureFenceStDevDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceStDevs = EmptyList.INSTANCE;
        }

        return fenceStDevs;
    }

    @Override
    public List readAllSecureFenceVScore() {
        SecureFenceVScoreDao secureFenceVScoreDao
                = new SecureFenceVScoreDao(db.fenceVScoreDao(), crypto);

        List fenceVScores;
        try {
            // Any exception yields an empty list rather than propagating.
            fenceVScores = (List) runSuspend(
                    new FenceVScoreReader(secureFenceVScoreDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceVScores = EmptyList.INSTANCE;
        }

        return fenceVScores;
    }

    @Override
    public List readAllSecureRiskCategory() {
        SecureRiskCategoryDao secureRiskCategoryDao
                = new SecureRiskCategoryDao(db.riskCategoryDao(), crypto);

        List riskClasses;
        try {
            // Reads the risk_class table; any exception yields an empty list.
            riskClasses = (List) runSuspend(
                    new ReadRiskCategories(secureRiskCategoryDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            riskClasses = EmptyList.INSTANCE;
        }

        return riskClasses;
    }

    @Override
    public List readAllSecureTrainBLDataPoints() {
        SecureTrainBLDataPointsDao secureTrainBLDataPointsDao
                = new SecureTrainBLDataPointsDao(db.trainBLDataPointsDao(), crypto);

        List trainBLDataPoints;
        try {
            // Any exception yields an empty list rather than propagating.
            trainBLDataPoints = (List) runSuspend(
                    new ReadTrainBLDataTask(secureTrainBLDataPointsDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainBLDataPoints = EmptyList.INSTANCE;
        }

        return trainBLDataPoints;
    }

    @Override
    public List readAllSecureTrainAppDataPoints() {
        SecureTrainAppDataPointsDao secureTrainAppDataPointsDao
                = new SecureTrainAppDataPointsDao(db.trainAppDataPointsDao(), crypto);

        List trainAppDataPoints;
        try {
            // Any exception yields an empty list rather than propagating.
            trainAppDataPoints = (List) runSuspend(
                    new ReadTrainAppDataPoints(secureTrainAppDataPointsDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainAppDataPoints = EmptyList.INSTANCE;
        }

        return trainAppDataPoints;
    }

    @Override
    public List readAllSecureTrainPhoneModelDataPoints() {
        SecureTrainPhoneModelDao secureTrainPhoneModelDao
                = new SecureTrainPhoneModelDao(db.trainPhoneModelDao(), crypto);

        List trainBLDataPoints;
        try {
            // Any exception yields an empty list rather than propagating.
            trainBLDataPoints = (List) runSuspend(
                    new ReadTrainPhoneModelTask(secureTrainPhoneModelDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainBLDataPoints = EmptyList.INSTANCE;
        }

        return trainBLDataPoints;
    }

    @Override
    public List readAllSecureConfidenceLevel() {
        SecureConfidenceLevelDao secureConfidenceLevelDao
                = new SecureConfidenceLevelDao(db.confidenceLevelDao(), crypto);

        List confidenceLevels;
        try {
            // Any exception yields an empty list rather than propagating.
            confidenceLevels = (List) runSuspend(
                    new LoadConfidenceLevels(secureConfidenceLevelDao, null));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            confidenceLevels = EmptyList.INSTANCE;
        }

        return confidenceLevels;
    }

    // Blocks the calling thread until the given database block has completed.
    public final Object runSuspend(Function1 block) throws InterruptedException {
        // The result is untyped and each caller casts it. If a task returns the wrong type, the
        // ClassCastException is raised inside the caller's try and becomes that caller's fallback
        // value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SafeDbCallTask(null, block, this));
    }

    // Starts the given database block on the database coroutine scope.
    public static final Deferred _access$process(VSkorRepoImp imp, Function1 block) {
        return BuildersKt.async(DbCoroutine.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessTask(null, block, imp));
    }

    public static final VSkorRepo getInstance(Context context) {
        // Delegates to the companion, so Java callers share the same lazily created singleton.
        return Companion.getInstance(context);
    }

    public static final VSkorRepoImp$Companion Companion = new VSkorRepoImp$Companion(null);
}
