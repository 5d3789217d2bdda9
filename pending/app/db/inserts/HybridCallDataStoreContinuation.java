/*
 * Keeps the paused state of HybridDataStore.getServiceCalledDate: the owning store, the step
 * counter label, the last resumed value and a HybridCall that must outlive a suspension.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;

public final class HybridCallDataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    public HybridCall hybridCall;

    public HybridCallDataStoreContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getServiceCalledDate with three nulls and this object, and returns whatever
        // that call yields.
        return this.this$0.getServiceCalledDate(null, null, null, this);
    }
}
