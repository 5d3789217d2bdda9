/*
 * Keeps the paused state of SecureUserAppsDao.getActiveApps: the owning DAO, the step label, the
 * resumed value and a DAO reference in userAppsDao.
 */
package app.db.inserts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

public final class UserAppsRemoveContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;
    public SecureUserAppsDao userAppsDao;

    public UserAppsRemoveContinuation(SecureUserAppsDao secureUserAppsDao, Continuation continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // getActiveApps takes just the continuation, so resuming passes this object and returns
        // its result.
        return this.this$0.getActiveApps(this);
    }
}
