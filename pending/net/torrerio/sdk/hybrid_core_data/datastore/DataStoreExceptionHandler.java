package net.torrerio.sdk.hybrid_core_data.datastore;

import f4.a_2;
import f4.i_2;

import net.torrerio.sdk.hybrid_common.LogUtils;

import y4.w_2;
import y4.x_2;

public final class DataStoreExceptionHandler extends a_2 implements x_2 {
    public DataStoreExceptionHandler(w_2 key) {
        super(key);
    }

    @Override
    public void handleException(i_2 context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("DataStoreCoroutine", "DataStoreScope Exceptions is handled " + exception);
    }
}
