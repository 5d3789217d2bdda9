package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;

/**
 * Resumes isFeatureOn on this$0 with three null arguments and this object. feature is not written
 * by this class.
 */
public final class FeatureDataStoreContinuation extends c_2 {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    public Feature feature;

    public FeatureDataStoreContinuation(HybridDataStore hybridDataStore, d_2 continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isFeatureOn(null, null, null, this);
    }
}
