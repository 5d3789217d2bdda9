package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.datastore.Cloud;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

public final class CloudSyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final HybridDataStore this$0;
    public Cloud cloud;

    public CloudSyncContinuation(HybridDataStore hybridDataStore, d_2 continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters saveCloudEnabled with false as the flag and null for the next two arguments.
        // cloud is not written by this class.
        return this.this$0.saveCloudEnabled(false, null, null, this);
    }
}
