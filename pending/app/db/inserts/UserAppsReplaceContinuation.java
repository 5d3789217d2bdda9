package app.db.inserts;

import java.util.List;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

/**
 * Resumes markDeletedApps on this$0 with a null first argument. apps, removedApps and userAppsDao
 * are not written by this class.
 */
public final class UserAppsReplaceContinuation extends c_2 {
    public List apps;
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;
    public List removedApps;
    public SecureUserAppsDao userAppsDao;

    public UserAppsReplaceContinuation(SecureUserAppsDao secureUserAppsDao, d_2 continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markDeletedApps(null, this);
    }

}
