/*
 * Suspension frame for HybridDataStore.setFeature: it keeps the store, a label, the resumed value
 * and a Feature, and on resumption re-enters setFeature with itself as the continuation.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;

/** Suspension state of {@code HybridDataStore.setFeature}. */
public final class FeatureContinuation extends ContinuationImpl {

    public final HybridDataStore dataStore;

    public int labelBits;

    public Object callResult;

    /**
     * Feature value carried across the suspension point.
     */
    public Feature feature;

    public FeatureContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        dataStore = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The three other arguments are null; the frame with its flagged label is what goes back
        // into the call.
        this.labelBits |= Integer.MIN_VALUE;
        return dataStore.setFeature(null, null, null, this);
    }
}
