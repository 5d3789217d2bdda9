package net.torrerio.sdk.hybrid_core_data;

import f4.a_2;
import f4.i_2;

import net.torrerio.sdk.hybrid_common.LogUtils;

import y4.w_2;
import y4.x_2;

public final class DbCoroutineExceptionHandler extends a_2 implements x_2 {
    public DbCoroutineExceptionHandler() {
        super(w_2.a);
    }

    /**
     * Only logs the failure under the "DbCoroutine" tag; nothing is rethrown or recovered here.
     */
    public void handleException(i_2 context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("DbCoroutine", "DbCoroutineScope Exceptions is handled " + exception);
    }
}
