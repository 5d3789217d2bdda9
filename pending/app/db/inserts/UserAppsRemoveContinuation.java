package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

/**
 * Resumes getActiveApps on this$0, whose only argument is this continuation. userAppsDao is not
 * written by this class.
 */
public final class UserAppsRemoveContinuation extends c_2 {
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;
    public SecureUserAppsDao userAppsDao;

    public UserAppsRemoveContinuation(SecureUserAppsDao secureUserAppsDao, d_2 continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getActiveApps(this);
    }
}
