/*
 * Suspension frame for HybridDataStore.saveDeviceIdCreatedDate that also holds a TodayDate; on
 * resumption it keeps the value, flags the label and calls saveDeviceIdCreatedDate again with
 * itself.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.TodayDate;

/** Suspension state of {@code HybridDataStore.saveDeviceIdCreatedDate}. */
public final class TodayDateContinuation extends ContinuationImpl {

    public final HybridDataStore dataStore;

    public int labelBits;

    public Object callResult;

    /**
     * TodayDate carried across the suspension point.
     */
    public TodayDate todayDate;

    public TodayDateContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        dataStore = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The sign bit marks a resumed call; the three other arguments are null.
        this.labelBits |= Integer.MIN_VALUE;
        return dataStore.saveDeviceIdCreatedDate(null, null, null, this);
    }
}
