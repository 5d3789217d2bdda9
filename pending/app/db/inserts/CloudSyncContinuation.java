/*
 * Keeps the paused state of HybridDataStore.saveCloudEnabled: the owning store, the step counter
 * label, the last resumed value, and a Cloud held across a suspension point.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.Cloud;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

public final class CloudSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    public Cloud cloud;

    public CloudSyncContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveCloudEnabled with false, two nulls and this object, passing its result
        // straight back.
        return this.this$0.saveCloudEnabled(false, null, null, this);
    }
}
