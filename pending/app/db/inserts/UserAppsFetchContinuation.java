package app.db.inserts;

import f4.d_2;
import h4.c_2;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao;

public final class UserAppsFetchContinuation extends c_2 {
    public int label;
    public Object result;
    public final SecureUserAppsDao this$0;

    public UserAppsFetchContinuation(SecureUserAppsDao secureUserAppsDao, d_2 continuation) {
        super(continuation);
        this.this$0 = secureUserAppsDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call of the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters splitActiveAndDeleted, whose only argument is this continuation. label and
        // result carry the resumed state.
        return this.this$0.splitActiveAndDeleted(this);
    }
}
