/*
 * Logs each uncaught coroutine exception under the DataStoreCoroutine tag; nothing is rethrown, so
 * the failure shows up only in the log.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DataStoreExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DataStoreExceptionHandler(CoroutineExceptionHandler.Key key) {
        // Registers under the given key, which is how coroutines look this element up as their
        // handler.
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("DataStoreCoroutine", "DataStoreScope Exceptions is handled " + exception);
    }
}
