/*
 * Stores the paused state of HybridDataStore.isCloudEnabled so the call can continue after
 * suspending: the owning store, the step label and the resumed value.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

public final class DataStoreSaveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HybridDataStore this$0;

    public DataStoreSaveContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Calls isCloudEnabled again with two nulls and this object and returns its result
        // unchanged.
        return this.this$0.isCloudEnabled(null, null, this);
    }
}
