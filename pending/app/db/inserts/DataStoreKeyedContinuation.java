/*
 * Keeps the paused state of HybridDataStore.saveDailyDeviceId: the owning store and step label,
 * plus a key, a KeyStoreCrypto and a second HybridDataStore reference in crypto, all held so they
 * survive a suspension.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;

public final class DataStoreKeyedContinuation extends ContinuationImpl {
    public HybridDataStore crypto;
    public int label;
    public U.g key;
    public KeyStoreCrypto keyStoreCrypto;
    public final HybridDataStore this$0;
    public Object result;

    public DataStoreKeyedContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveDailyDeviceId with three nulls and this object, returning its result as
        // is.
        return this.this$0.saveDailyDeviceId(null, null, null, this);
    }

}
