/*
 * Implements the repository. Each method wraps a raw DAO from the database in a matching
 * Secure*Dao built with the shared crypto object, then runs a data task on it through runSuspend,
 * which blocks the caller until the coroutine finishes. Each call builds a fresh wrapper, so no
 * DAO state carries over between calls. When the data call throws an exception, methods that
 * return a value fall back to an empty list, the EMPTY string constant or false, and void save
 * methods only log it. Only the app-list read and save take the instance lock.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

import app.db.inserts.FenceDataPointCountReader;
import app.db.inserts.FenceStDevLowReader;
import app.db.inserts.FenceStDevReader;
import app.db.inserts.FenceVScoreReader;
import app.db.inserts.LoadCalculatedVScore;
import app.db.inserts.LoadConfidenceLevels;
import app.db.inserts.LoadPairedDevices;
import app.db.inserts.LoggingRepoCall;
import app.db.inserts.LoadPhoneModel;
import app.db.inserts.PairedDevicesSaver;
import app.db.inserts.ReadRiskCategoriesKt;
import app.db.inserts.ReadScoreClassificationsKt;
import app.db.inserts.ReadTrainAppDataPointsKt;
import app.db.inserts.ReadTrainBLDataTaskKt;
import app.db.inserts.ReadTrainPhoneModelTaskKt;
import app.db.inserts.ReadUserAppsTaskKt;
import app.db.inserts.SafeDbCallTaskKt;
import app.db.inserts.SaveCalculatedScoreKt;
import app.db.inserts.SavePhoneModelKt;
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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class VSkorRepoImp implements VSkorRepo {
    /**
     * Source of the raw DAOs; every method asks it for a new one per call rather than caching.
     */
    public final VSkorDB db;
    /**
     * Handed to every Secure*Dao wrapper; it must be non-null, because the constructor calls
     * getClass on it.
     */
    public final DaoCrypto crypto;
    /**
     * Built once from the class name and used for every log line this repository writes.
     */
    public final String logTag;

    /**
     * Shared repository written only by the companion's getInstance. Because it is volatile, the
     * unlocked first check there sees a fully constructed object.
     */
    public static volatile VSkorRepo instance;

    /**
     * Both start-up messages go out at error level, so the concrete DaoCrypto class in use shows
     * in the log even when lower levels are filtered.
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
     * Overload the companion calls with a null marker; the marker is ignored and construction
     * delegates to the two-argument constructor.
     */
    public VSkorRepoImp(VSkorDB db, DaoCrypto crypto, DefaultConstructorMarker marker) {
        this(db, crypto);
    }


    @Override
    public List readBLPairedDevicesData() {
        // A new wrapper per call pairs the current paired-devices DAO with the shared crypto.
        SecureBLPairedDevicesDao securePairedDevicesDataDao
                = new SecureBLPairedDevicesDao(db.getBLDevicesDao(), crypto);

        List pairedDevices;
        try {
            // The LoadPairedDevices task is passed straight in as runSuspend's block, and its
            // untyped result is cast to List.
            pairedDevices = (List) runSuspend(new LoadPairedDevices(securePairedDevicesDataDao));
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text null, so the logger
            // never receives a null.
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            // Kotlin's shared empty list stands in for the result. An empty return can therefore
            // mean either that no rows exist or that the read failed.
            pairedDevices = EmptyList.INSTANCE;
        }

        return pairedDevices;
    }


    @Override
    public void saveBLPairedDevicesData(List pairedDevices) {
        SecureBLPairedDevicesDao securePairedDevicesDataDao
                = new SecureBLPairedDevicesDao(db.getBLDevicesDao(), crypto);

        try {
            // The lambda adapts PairedDevicesSaver to runSuspend's one-argument block by
            // forwarding the continuation. Its result is discarded.
            runSuspend(c -> new PairedDevicesSaver(securePairedDevicesDataDao, pairedDevices).invoke((Continuation) c));
        } catch (Exception e) {
            // Failures are logged and dropped, so the caller cannot tell whether the list was
            // written.
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public String readPhoneModel() {
        SecurePhoneModelDao securePhoneModelDao
                = new SecurePhoneModelDao(db.getPhoneModelDao(), crypto);

        String modelName;
        try {
            // Returns whatever string the LoadPhoneModel task yields.
            modelName = (String) runSuspend(new LoadPhoneModel(securePhoneModelDao));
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
                = new SecurePhoneModelDao(db.getPhoneModelDao(), crypto);

        // Wraps the given name with id 0 and the current time before handing it to the save task.
        final PhoneModel model = new PhoneModel(0L, phoneModel, new Date());
        try {
            // Failures are only logged, so a rejected or failed save is invisible to the caller.
            runSuspend(c -> SavePhoneModelKt.savePhoneModel(securePhoneModelDao, model, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public boolean saveVSkor(CalculatedVSkor vSkor) {
        SecureCalculatedVScoreDao secureCalculatedVScoreDao
                = new SecureCalculatedVScoreDao(db.getCalculatedVScoreDao(), crypto);

        boolean saved;
        try {
            // The untyped result is cast to Boolean and then unboxed. If the task yields null, the
            // unboxing throws inside the try, and the method returns false just as it does for a
            // failed save.
            saved = (Boolean) runSuspend(c -> SaveCalculatedScoreKt.saveCalculatedScore(secureCalculatedVScoreDao, vSkor, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            saved = false;
        }

        return saved;
    }

    @Override
    public List readVSkor(String today) {
        // This check runs before the try, so a null argument throws to the caller instead of
        // producing an empty list.
        Intrinsics.checkNotNullParameter(today, "today");

        SecureCalculatedVScoreDao secureCalculatedVScoreDao
                = new SecureCalculatedVScoreDao(db.getCalculatedVScoreDao(), crypto);

        List calculatedVSkorList;
        try {
            calculatedVSkorList
                    = (List) runSuspend(new LoadCalculatedVScore(secureCalculatedVScoreDao, today));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            calculatedVSkorList = EmptyList.INSTANCE;
        }

        return calculatedVSkorList;
    }

    @Override
    public List readApplistData() {
        // Holds the instance lock for the whole read, so it cannot interleave with saveApplistData
        // on the same repository, while other tables stay unlocked.
        synchronized (this) {
            SecureUserAppsDao secureUserAppsDao
                    = new SecureUserAppsDao(db.getUserAppsDao(), crypto);

            List userApps;
            try {
                // Unlike the other reads, this one also passes the repository itself to
                // readUserApps, together with the DAO.
                userApps = (List) runSuspend(c -> ReadUserAppsTaskKt.readUserApps(secureUserAppsDao, this, (Continuation) c));
            } catch (Exception e) {
                LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
                userApps = EmptyList.INSTANCE;
            }

            return userApps;
        }
    }

    @Override
    public void saveApplistData(List userApps) {
        // A null list throws here, before the lock is taken.
        Intrinsics.checkNotNullParameter(userApps, "userApps");

        synchronized (this) {
            // An empty list is logged and skipped before any DAO is built, so an empty save never
            // reaches the database. For example, an empty list logs [] is empty... and returns.
            if (userApps.isEmpty()) {
                LogUtils.INSTANCE.LOGE(logTag, userApps + " is empty...");
                return;
            }

            SecureUserAppsDao secureUserAppsDao
                    = new SecureUserAppsDao(db.getUserAppsDao(), crypto);

            try {
                // Runs UserAppsSaver while still holding the instance lock, so a concurrent
                // readApplistData waits until the write finishes.
                runSuspend(c -> new UserAppsSaver(secureUserAppsDao, userApps).invoke((Continuation) c));
                // This line is reached only when runSuspend returns without throwing, so the
                // logged count reflects a completed save call.
                LogUtils.INSTANCE.LOGI(logTag, "Saved User Apps Count: " + userApps.size());
            } catch (Exception e) {
                LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            }
        }
    }

    @Override
    public List readAllSecureScoreClassification() {
        // Follows the same wrap, run and fall-back-to-empty pattern as the other read-all methods.
        SecureScoreClassificationDao secureScoreClassificationDao
                = new SecureScoreClassificationDao(db.getScoreClassificationDao(), crypto);

        List scoreClassifications;
        try {
            // Runs the classification reader function, passing the DAO and the continuation.
            scoreClassifications = (List) runSuspend(
                    c -> ReadScoreClassificationsKt.readScoreClassifications(secureScoreClassificationDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            scoreClassifications = EmptyList.INSTANCE;
        }

        return scoreClassifications;
    }

    @Override
    public List readAllSecureFenceStDevLow() {
        SecureFenceStDevLowDao secureFenceStDevLowDao
                = new SecureFenceStDevLowDao(db.getFenceStDevLowDao(), crypto);

        List fenceStDevLows;
        try {
            // The reader object is created inside the lambda, so a new one is built for each call.
            fenceStDevLows = (List) runSuspend(
                    c -> new FenceStDevLowReader(secureFenceStDevLowDao).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceStDevLows = EmptyList.INSTANCE;
        }

        return fenceStDevLows;
    }

    @Override
    public List readAllSecureFenceDataPointCount() {
        SecureFenceDataPointCountDao secureFenceDataPointCountDao
                = new SecureFenceDataPointCountDao(db.getFenceDataPointCountDao(), crypto);

        List fenceDatapointCounts;
        try {
            // Same shape as the fence standard deviation reads; an exception leaves an empty list.
            fenceDatapointCounts = (List) runSuspend(
                    c -> new FenceDataPointCountReader(secureFenceDataPointCountDao).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceDatapointCounts = EmptyList.INSTANCE;
        }

        return fenceDatapointCounts;
    }

    @Override
    public List readAllSecureFenceStDev() {
        SecureFenceStDevDao secureFenceStDevDao
                = new SecureFenceStDevDao(db.getFenceStDevDao(), crypto);

        List fenceStDevs;
        try {
            // A new FenceStDevReader is invoked with the continuation supplied by runSuspend.
            fenceStDevs = (List) runSuspend(
                    c -> new FenceStDevReader(secureFenceStDevDao).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceStDevs = EmptyList.INSTANCE;
        }

        return fenceStDevs;
    }

    @Override
    public List readAllSecureFenceVScore() {
        SecureFenceVScoreDao secureFenceVScoreDao
                = new SecureFenceVScoreDao(db.getFenceVScoreDao(), crypto);

        List fenceVScores;
        try {
            // A new FenceVScoreReader is invoked with the continuation supplied by runSuspend.
            fenceVScores = (List) runSuspend(
                    c -> new FenceVScoreReader(secureFenceVScoreDao).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            fenceVScores = EmptyList.INSTANCE;
        }

        return fenceVScores;
    }

    @Override
    public List readAllSecureRiskCategory() {
        SecureRiskCategoryDao secureRiskCategoryDao
                = new SecureRiskCategoryDao(db.getRiskCategoryDao(), crypto);

        List riskClasses;
        try {
            // Reads risk categories through a top-level reader function; the result is cast to
            // List unchecked.
            riskClasses = (List) runSuspend(
                    c -> ReadRiskCategoriesKt.readRiskCategories(secureRiskCategoryDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            riskClasses = EmptyList.INSTANCE;
        }

        return riskClasses;
    }

    @Override
    public List readAllSecureTrainBLDataPoints() {
        SecureTrainBLDataPointsDao secureTrainBLDataPointsDao
                = new SecureTrainBLDataPointsDao(db.getTrainBLDataPointsDao(), crypto);

        List trainBLDataPoints;
        try {
            // Reads Bluetooth training points; an exception yields the shared empty list.
            trainBLDataPoints = (List) runSuspend(
                    c -> ReadTrainBLDataTaskKt.readTrainBLData(secureTrainBLDataPointsDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainBLDataPoints = EmptyList.INSTANCE;
        }

        return trainBLDataPoints;
    }

    @Override
    public List readAllSecureTrainAppDataPoints() {
        SecureTrainAppDataPointsDao secureTrainAppDataPointsDao
                = new SecureTrainAppDataPointsDao(db.getTrainAppDataPointsDao(), crypto);

        List trainAppDataPoints;
        try {
            // Reads app training points; an exception yields the shared empty list.
            trainAppDataPoints = (List) runSuspend(
                    c -> ReadTrainAppDataPointsKt.readTrainAppDataPoints(secureTrainAppDataPointsDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainAppDataPoints = EmptyList.INSTANCE;
        }

        return trainAppDataPoints;
    }

    @Override
    public List readAllSecureTrainPhoneModelDataPoints() {
        SecureTrainPhoneModelDao secureTrainPhoneModelDao
                = new SecureTrainPhoneModelDao(db.getTrainPhoneModelDao(), crypto);

        List trainBLDataPoints;
        try {
            // Reads phone model training rows through their own DAO and reader, even though the
            // local variable's name says BL.
            trainBLDataPoints = (List) runSuspend(
                    c -> ReadTrainPhoneModelTaskKt.readTrainPhoneModel(secureTrainPhoneModelDao, (Continuation) c));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            trainBLDataPoints = EmptyList.INSTANCE;
        }

        return trainBLDataPoints;
    }

    @Override
    public List readAllSecureConfidenceLevel() {
        SecureConfidenceLevelDao secureConfidenceLevelDao
                = new SecureConfidenceLevelDao(db.getConfidenceLevelDao(), crypto);

        List confidenceLevels;
        try {
            // Like the paired-device and phone model reads, this passes the task object directly
            // as the block.
            confidenceLevels = (List) runSuspend(
                    new LoadConfidenceLevels(secureConfidenceLevelDao));
        } catch (Exception e) {
            LogUtils.INSTANCE.LOGE(logTag, String.valueOf(e.getMessage()));
            confidenceLevels = EmptyList.INSTANCE;
        }

        return confidenceLevels;
    }

    // Blocks the calling thread until the given database block has completed.
    public final Object runSuspend(Function1 block) throws InterruptedException {
        // runBlocking with an empty context runs safeDbCall in a new coroutine and returns its
        // result to this thread. Exceptions it throws, and interruption of the wait, come out of
        // this call, and every caller above catches them. Calling it on the main thread holds that
        // thread for the whole database call.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SafeDbCallTaskKt.safeDbCall(this, block, (Continuation) c));
    }

    // Starts the given database block on the database coroutine scope.
    public final Deferred process(Function1 block) {
        // Returns at once with a Deferred and does not block. CoroutineStart.DEFAULT schedules the
        // block right away, wrapped in LoggingRepoCall with this repository; the caller obtains
        // the result by awaiting the Deferred.
        return BuildersKt.async(DbCoroutine.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new LoggingRepoCall(block, this).invoke((CoroutineScope) scope, (Continuation) c));
    }

    /**
     * Static entry point that delegates to the companion, so Java callers get the same shared
     * repository.
     */
    public static final VSkorRepo getInstance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Single companion holding the singleton logic; the null marker selects its public
     * constructor.
     */
    public static final VSkorRepoImp$Companion Companion = new VSkorRepoImp$Companion(null);
}
