/*
 * Keeps the paused state of SecureUserAppsDao.markDeletedApps: the owning DAO, the step label and
 * the resumed value, with the lists apps and removedApps and a DAO reference kept across
 * suspensions.
 */
package app.db.inserts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

public final class UserAppsReplaceContinuation extends ContinuationImpl {
    public List apps;
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;
    public List removedApps;
    public SecureUserAppsDao userAppsDao;

    public UserAppsReplaceContinuation(SecureUserAppsDao secureUserAppsDao, Continuation continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters markDeletedApps with null and this continuation, returning whatever that call
        // yields.
        return this.this$0.markDeletedApps(null, this);
    }

}
