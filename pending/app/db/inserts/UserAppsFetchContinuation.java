/*
 * Holds the paused state of SecureUserAppsDao.splitActiveAndDeleted: the owning DAO, the step
 * label and the value the last awaited step produced.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

public final class UserAppsFetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;

    public UserAppsFetchContinuation(SecureUserAppsDao secureUserAppsDao, Continuation continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters splitActiveAndDeleted with this object as its only argument and returns what
        // it yields.
        return this.this$0.splitActiveAndDeleted(this);
    }
}
