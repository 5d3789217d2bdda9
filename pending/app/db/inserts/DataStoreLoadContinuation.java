package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

public final class DataStoreLoadContinuation extends c_2 {
    public int label;
    public Object result;
    public final HybridDataStore this$0;

    public DataStoreLoadContinuation(HybridDataStore hybridDataStore, d_2 continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters getSettings with this object as the continuation. Both other arguments are
        // null.
        return this.this$0.getSettings(null, null, this);
    }
}
