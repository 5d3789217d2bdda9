/*
 * Concrete preference store. Device IDs come straight from a HybridDeviceIdImp. Every other read
 * or write runs a suspend task from app.db.inserts, with this object passed in, through
 * runBlocking, so the calling thread waits until the task completes. Each of these methods catches
 * any Exception, logs it under the lazy tag, and falls back to the EMPTY constant for strings,
 * false for flags, or nothing for writes, so no Exception escapes these paths. A separate process
 * helper starts work asynchronously in the shared DataStore scope instead of waiting.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import app.db.inserts.FirstRegisterMarker;
import app.db.inserts.GetFeatureStateTaskKt;
import app.db.inserts.HybridValueSaver;
import app.db.inserts.LoadHybridDataStore;
import app.db.inserts.LoadVaultKeyTaskKt;
import app.db.inserts.PrefServiceCall;
import app.db.inserts.PrefProcessCall;
import app.db.inserts.ResetVaultTaskKt;
import app.db.inserts.SaveDataWithoutKeyKt;
import app.db.inserts.SaveEncryptedPrefKt;
import app.db.inserts.SaveEncryptedPrefValueKt;
import app.db.inserts.SaveHybridCallDateKt;
import app.db.inserts.SaveHybridCallEntryKt;
import app.db.inserts.SaveVaultKeyTaskKt;
import app.db.inserts.SetFeatureStateTaskKt;
import app.db.inserts.WriteFeatureTaskKt;

import android.content.Context;

import kotlin.LazyKt;
import kotlin.Lazy;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;
import net.torrerio.sdk.hybrid_core_data.deviceId.HybridDeviceIdImp;
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity;
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class HybridPrefImp implements HybridPreferences {
    // Lazily computed tag used for error logging.
    public final Lazy logTagLazy;
    /**
     * Holds the device-ID logic; the two ID getters call it directly, without runBlocking or
     * exception handling.
     */
    public final HybridDeviceIdImp deviceIdImp = new HybridDeviceIdImp();
    /**
     * Fetched once at construction from the KeyStoreSecurity companion and kept for the object's
     * lifetime.
     */
    public final KeyStoreCrypto keyStoreCrypto = KeyStoreSecurity.Companion.getInstance();

    public HybridPrefImp() {
        logTagLazy = LazyKt.lazy(() -> "HybridPrefImp");
    }

    // Launches the block in the shared DataStore scope.
    public static final Deferred process(HybridPrefImp imp, Function1 block) {
        // Returns at once with a Deferred while the block runs on the IO scope; because this is
        // async, a failure is held in the Deferred and thrown from await rather than sent to the
        // scope's logging handler.
        return BuildersKt.async(DataStoreCoroutine.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new PrefProcessCall(block, imp).invoke((Continuation) c));
    }

    /**
     * The first call computes the tag and later calls reuse it.
     */
    public final String getLogTag() {
        return (String) logTagLazy.getValue();
    }

    @Override
    public String getDailyDeviceId(Context appContext) {

        return deviceIdImp.getDailyDeviceId(appContext);
    }

    @Override
    public String getLicenceKey(Context appContext) {
        try {
            // The value comes from the saveDataWithoutKey task; a null result passes through as
            // null, because only exceptions trigger the EMPTY fallback.
            return (String) runBlocking(c -> SaveDataWithoutKeyKt.saveDataWithoutKey(appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "getLicenceKey " + e.getMessage());
            return Constants.INSTANCE.getEMPTY();
        }

    }

    @Override
    public String getServiceCallDate(Context appContext, HybridCall call) {
        try {
            // The result depends on which HybridCall is passed, and both the call and this object
            // go to the saveHybridCallEntry task.
            return (String) runBlocking(c -> SaveHybridCallEntryKt.saveHybridCallEntry(call, appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "getServiceCallDate " + e.getMessage());
            return Constants.INSTANCE.getEMPTY();
        }
    }

    @Override
    public String getSettings(Context appContext) {
        try {
            return (String) runBlocking(c -> LoadVaultKeyTaskKt.loadVaultKey(appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "getSettings " + e.getMessage());
            return Constants.INSTANCE.getEMPTY();
        }
    }

    @Override
    public String getUniqueDeviceId(Context appContext) {
        return deviceIdImp.getUniqueDeviceId(appContext);
    }

    @Override
    public boolean isCloudEnabled(Context appContext) {
        try {
            // If the task yields null, unboxing throws NullPointerException, which the catch turns
            // into false; the same holds for the other flag getters.
            return ((Boolean) (runBlocking(c -> SaveVaultKeyTaskKt.saveVaultKey(appContext, this, (Continuation) c)))).booleanValue();
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "isCloudEnabled " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean isFirstRegisterDone(Context appContext) {
        try {
            // The answer comes from the resetVault task; errors and a null result both yield
            // false.
            return ((Boolean) (runBlocking(c -> ResetVaultTaskKt.resetVault(appContext, this, (Continuation) c)))).booleanValue();
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "isFirstRegisterDone " + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean isOn(Context appContext, Feature feature) {
        try {
            // The feature is passed to the getFeatureState task, and on any failure the method
            // reports the feature as off.
            return ((Boolean) (runBlocking(c -> GetFeatureStateTaskKt.getFeatureState(feature, appContext, this, (Continuation) c)))).booleanValue();
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "isOn " + e.getMessage());
            return false;
        }
    }

    @Override
    public String loadETag(Context appContext) {
        try {
            // LoadHybridDataStore is itself the Function1 block, so it is passed without a lambda
            // wrapper.
            return (String) runBlocking(new LoadHybridDataStore(appContext, this));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "loadETag() err -> " + e.getMessage());
            return Constants.INSTANCE.getEMPTY();
        }
    }

    @Override
    public void saveETag(Context appContext, String eTag) {
        try {
            // Write errors are logged and dropped, so the caller cannot tell whether the value was
            // stored; the other save methods behave the same way.
            runBlocking(c -> new HybridValueSaver(eTag, appContext, this).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "loadETag() err -> " + e.getMessage());
        }
    }

    @Override
    public void saveFirstRegisterDone(Context appContext) {
        try {
            runBlocking(c -> new FirstRegisterMarker(appContext, this).invoke((Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "saveFirstRegisterDone " + e.getMessage());
        }
    }

    @Override
    public void saveLicenceKey(Context appContext, String licenceKey) {
        try {
            runBlocking(c -> SaveEncryptedPrefKt.saveEncryptedPref(appContext, licenceKey, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "saveLicenceKey " + e.getMessage());
        }
    }

    @Override
    public void saveServiceCallDate(Context appContext, HybridCall call) {
        try {
            runBlocking(c -> SaveHybridCallDateKt.saveHybridCallDate(call, appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "saveServiceCallDate " + e.getMessage());
        }
    }

    @Override
    public void saveSettings(Context appContext, String jsonString) {
        try {
            runBlocking(c -> SaveEncryptedPrefValueKt.saveEncryptedPrefValue(appContext, jsonString, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "saveSettings " + e.getMessage());
        }
    }

    @Override
    public void setCloudEnabled(Context appContext, boolean isEnabled) {
        try {
            // The flag is handed to the setFeatureState task, and the object runBlocking returns
            // is discarded.
            runBlocking(c -> SetFeatureStateTaskKt.setFeatureState(isEnabled, appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "setCloudEnabled " + e.getMessage());
        }
    }

    @Override
    public void setOn(Context appContext, Feature feature) {
        try {
            runBlocking(c -> WriteFeatureTaskKt.writeFeature(feature, appContext, this, (Continuation) c));
        } catch (Exception e) {
            LogUtils.LOGE(getLogTag(), "setOn " + e.getMessage());
        }
    }

    // Runs the block and waits for its result.
    public final Object runBlocking(Function1 block) throws InterruptedException {
        // Blocks the calling thread until the block, wrapped in PrefServiceCall, finishes, then
        // returns its value; calling it from the main thread stalls the UI for that long. An
        // interrupted thread surfaces as InterruptedException, which every caller here catches
        // along with other exceptions.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new PrefServiceCall(this, block).invoke((Continuation) c));
    }

}
