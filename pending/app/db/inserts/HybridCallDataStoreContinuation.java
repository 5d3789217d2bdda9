package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;

/**
 * Resumes getServiceCalledDate on this$0, passing null for three arguments and this object as the
 * continuation.
 */
public final class HybridCallDataStoreContinuation extends c_2 {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    /**
     * Not written by this class.
     */
    public HybridCall hybridCall;

    public HybridCallDataStoreContinuation(HybridDataStore hybridDataStore, d_2 continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getServiceCalledDate(null, null, null, this);
    }
}
