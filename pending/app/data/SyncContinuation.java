/*
 * Keeps the state of a suspended AppDataUtils.upsertBackgroundSyncEvent call and re-enters that
 * method when the coroutine resumes.
 */
package app.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.db.backgroundSyncEvent.BackgroundSyncEventTable;

public final class SyncContinuation extends ContinuationImpl {
    public BackgroundSyncEventTable syncTable;
    public ScanRecordRepository request;
    public Object result;
    public int resultState;

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of the state lets upsertBackgroundSyncEvent tell a resumption from a
        // first call. The nulls are passed because resumption reads this object.
        this.resultState |= Integer.MIN_VALUE;
        return AppDataUtils.upsertBackgroundSyncEvent(null, null, this);
    }
}
