/*
 * Logs uncaught failures from the database scope under the tag DbCoroutine and does nothing else,
 * so such a failure is neither rethrown nor retried.
 */
package net.torrerio.sdk.hybrid_core_data;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class DbCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public DbCoroutineExceptionHandler() {
        // Registering under the standard key is how the coroutine context finds this handler.
        super(CoroutineExceptionHandler.Key);
    }

    public void handleException(CoroutineContext context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("DbCoroutine", "DbCoroutineScope Exceptions is handled " + exception);
    }
}
