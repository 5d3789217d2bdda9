/*
 * Paused state of HybridDataStore.getDeviceId, holding the store, a state label and the last
 * resumed value; resuming records the value and re-enters getDeviceId with this object.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

/** Suspension state of {@code HybridDataStore.getDeviceId}. */
public final class DeviceIdContinuation extends ContinuationImpl {

    public final HybridDataStore dataStore;

    public int labelBits;

    public Object callResult;

    public DeviceIdContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        dataStore = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // Setting the sign bit marks the frame as resumed; the OR leaves the label's other bits as
        // they were.
        this.labelBits |= Integer.MIN_VALUE;
        return dataStore.getDeviceId(null, null, this);
    }
}
