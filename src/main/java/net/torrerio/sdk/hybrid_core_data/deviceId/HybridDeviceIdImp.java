/*
 * Resolves the daily and unique device identifiers by first reading a saved value from the hybrid
 * DataStore through a blocking coroutine, and generating one with VlxDeviceIdFactory when the read
 * gives a zero-length id. Each generated id is then handed to a follow-up task, run through
 * RunDeviceIdBlock like the read. The unique id is also cached in this object, while the daily id
 * is looked up on every call. Exceptions from the read are logged and replaced by a fallback value
 * rather than thrown.
 */
package net.torrerio.sdk.hybrid_core_data.deviceId;

import androidx.datastore.core.DataStore;

import applist.DataKeyProvider;

import app.db.inserts.RunDeviceIdBlock;
import app.db.inserts.DailyDeviceIdLoader;
import app.db.inserts.DeviceIdServiceCall;
import app.db.inserts.SecureStoreReader;
import app.db.inserts.ReadEncryptedPrefKt;
import app.db.inserts.RemoveEncryptedPrefKt;

import android.content.Context;
import android.util.Log;

import kotlin.LazyKt;
import kotlin.Lazy;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.datastore.DataStoreCoroutine;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt;
import net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdFactory;
import net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdType;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class HybridDeviceIdImp implements HybridDeviceId {
    /**
     * The tag string is computed on the first getLogTag call and reused after that.
     */
    public final Lazy logTag$delegate = LazyKt.lazy(DataKeyProvider.HYBRID_DEVICE_ID_KEY);
    /**
     * Cached unique id; a non-empty value short-circuits getUniqueDeviceId, and a null or empty
     * one makes it read the store again.
     */
    public String uniqueDeviceId;

    // Starts the given data store block asynchronously on the data store coroutine scope.
    public static final Deferred _access$process(HybridDeviceIdImp imp, Function1 block) {
        return BuildersKt.async(DataStoreCoroutine.INSTANCE.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new DeviceIdServiceCall(block, imp).invoke((Continuation) c));
    }

    public final String getLogTag() {
        return (String) this.logTag$delegate.getValue();
    }

    @Override
    public String getDailyDeviceId(Context appContext) {
        String savedDeviceId;
        try {
            DataStore dataStore = HybridPrefImpKt.getVlxHybridDataStore(appContext);

            try {
                DailyDeviceIdLoader loader = new DailyDeviceIdLoader(dataStore, this);
                // runBlocking holds the calling thread until the loader's coroutine finishes, so
                // this call waits on storage.
                savedDeviceId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunDeviceIdBlock(this, c -> loader.invoke((Continuation) c)));
            } catch (Exception e) {
                LogUtils.LOGE(this.getLogTag(), "getDailyDeviceIdFromDataStore " + e.getMessage());
                // Rethrown so the outer catch also logs it and substitutes the fallback id; an
                // error from getVlxHybridDataStore itself is logged only once, by the outer catch.
                throw e;
            }
        } catch (Exception e) {
            LogUtils.LOGE(this.getLogTag(), "getDailyDeviceId " + e.getMessage());
            savedDeviceId = Constants.INSTANCE.getEMPTY();
        }

        // Example: a stored id is returned untouched, while a zero-length read makes the code
        // generate a DAILY id and pass it to readEncryptedPref, whose failure is only logged, so
        // the new id is still returned.
        if (savedDeviceId.length() == 0) {
            savedDeviceId = VlxDeviceIdFactory.INSTANCE.getDeviceIdFor(VlxDeviceIdType.DAILY).getDeviceId(appContext);

            try {
                String dailyDeviceId = savedDeviceId;
                Function1 saveTask = c -> ReadEncryptedPrefKt.readEncryptedPref(dailyDeviceId, appContext, (Continuation) c);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunDeviceIdBlock(this, saveTask));
            } catch (Exception e) {
                LogUtils.LOGE(this.getLogTag(), "saveDailyDeviceIdToDataStore " + e.getMessage());
            }
        }

        Log.i(this.getLogTag(), "DailyDeviceId: " + savedDeviceId);
        return savedDeviceId;
    }

    @Override
    public String getUniqueDeviceId(Context appContext) {
        String cachedDeviceId = this.uniqueDeviceId;
        String savedDeviceId;
        // Served from the field, with no store read, once an earlier call cached a non-empty id.
        if (cachedDeviceId != null && cachedDeviceId.length() > 0) {
            savedDeviceId = this.uniqueDeviceId;
        } else {
            try {
                DataStore dataStore = HybridPrefImpKt.getVlxHybridDataStore(appContext);

                try {
                    SecureStoreReader reader = new SecureStoreReader(dataStore);
                    // Same blocking read and double logging as the daily path, using
                    // SecureStoreReader over the same DataStore.
                    savedDeviceId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunDeviceIdBlock(this, c -> reader.invoke((Continuation) c)));
                } catch (Exception e) {
                    LogUtils.LOGE(this.getLogTag(), "getDeviceIdFromDataStore " + e.getMessage());
                    throw e;
                }
            } catch (Exception e) {
                LogUtils.LOGE(this.getLogTag(), "getUniqueDeviceId " + e.getMessage());
                savedDeviceId = Constants.INSTANCE.getEMPTY();
            }

            if (savedDeviceId.length() == 0) {
                savedDeviceId = VlxDeviceIdFactory.INSTANCE.getDeviceIdFor(VlxDeviceIdType.UNIQUE).getDeviceId(appContext);

                try {
                    String uniqueDeviceId = savedDeviceId;
                    // The generated id goes to removeEncryptedPref; an exception there is logged,
                    // and the id is still cached and returned.
                    Function1 saveTask = c -> RemoveEncryptedPrefKt.removeEncryptedPref(uniqueDeviceId, appContext, (Continuation) c);
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new RunDeviceIdBlock(this, saveTask));
                } catch (Exception e) {
                    LogUtils.LOGE(this.getLogTag(), "saveUniqueDeviceIdToDataStore " + e.getMessage());
                }
            }

            Log.i(this.getLogTag(), "UniqueDeviceId: " + savedDeviceId);
            // A fallback id is cached too, but an empty one fails the check above, so the next
            // call retries the lookup.
            this.uniqueDeviceId = savedDeviceId;
        }

        return savedDeviceId;
    }
}
