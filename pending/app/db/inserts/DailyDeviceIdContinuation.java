/*
 * Keeps the paused state of HybridDataStore.getDailyDeviceId; when the awaited work finishes,
 * invokeSuspend stores the result, flags the label and calls getDailyDeviceId again with this same
 * frame.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

/** Suspension state of {@code HybridDataStore.getDailyDeviceId}. */
public final class DailyDeviceIdContinuation extends ContinuationImpl {

    public final HybridDataStore dataStore;

    public int labelBits;

    public Object callResult;

    public DailyDeviceIdContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        dataStore = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The sign bit tells the callee this is a resumption, not a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return dataStore.getDailyDeviceId(null, null, this);
    }
}
