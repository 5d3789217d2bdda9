/*
 * Paused state of SecureUserAppsDao.touchApps, keeping a list of apps and a DAO reference between
 * suspensions; invokeSuspend records the resumed value, flags the label and calls touchApps again
 * with this frame.
 */
package app.db.inserts;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

/** Suspension state of {@code SecureUserAppsDao.touchApps}. */
public final class UserAppsDaoContinuation extends ContinuationImpl {

    public final SecureUserAppsDao userAppsDao;

    public int labelBits;

    public Object callResult;

    /**
     * Apps list held while suspended.
     */
    public List userAppsList;

    public SecureUserAppsDao userAppsDaoRef;

    public UserAppsDaoContinuation(SecureUserAppsDao secureUserAppsDao, Continuation continuation) {
        super(continuation);
        userAppsDao = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.callResult = obj;
        // The OR sets the resume flag and keeps the label.
        this.labelBits |= Integer.MIN_VALUE;
        return userAppsDao.touchApps(null, this);
    }
}
