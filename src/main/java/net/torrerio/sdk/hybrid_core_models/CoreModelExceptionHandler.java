/*
 * Coroutine exception handler that only logs the uncaught exception with a fixed tag; it neither
 * rethrows nor cancels anything.
 */
package net.torrerio.sdk.hybrid_core_models;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoreModelExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public CoreModelExceptionHandler(CoroutineExceptionHandler.Key key) {
        // Registering under CoroutineExceptionHandler.Key lets coroutines find this as the handler
        // in their context.
        super(key);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public void handleException(CoroutineContext context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("CoreModelCoroutine", "CoreModelCoroutine Exceptions is handled " + exception);
    }
}
