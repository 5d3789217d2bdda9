/*
 * Holds the resumable state of HybridDataStore.isFirstRegistrationDone: the owning store, the
 * label counting its steps, and the value the last awaited step returned.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;

public final class DataStoreClearContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HybridDataStore this$0;

    public DataStoreClearContinuation(HybridDataStore hybridDataStore, Continuation continuation) {
        super(continuation);
        this.this$0 = hybridDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Resuming calls isFirstRegistrationDone again with nulls and this continuation, and
        // returns what it returns.
        return this.this$0.isFirstRegistrationDone(null, null, this);
    }
}
