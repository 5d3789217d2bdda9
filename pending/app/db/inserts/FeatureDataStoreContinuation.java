/*
 * Keeps the paused state of HybridDataStore.isFeatureOn: the owning store, the step label, the
 * resumed value and a Feature held across a suspension point.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;

public final class FeatureDataStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    public Feature feature;

    public FeatureDataStoreContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters isFeatureOn with three nulls and this continuation, returning its result
        // straight back.
        return this.this$0.isFeatureOn(null, null, null, this);
    }
}
