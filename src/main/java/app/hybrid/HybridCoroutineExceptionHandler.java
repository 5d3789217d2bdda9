/*
 * Coroutine exception handler that logs any uncaught coroutine failure under the
 * VlxHybridCoroutine tag and does not rethrow it.
 */
package app.hybrid;

import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class HybridCoroutineExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Contexts look elements up by key, so the caller must pass the exception-handler key for this
     * handler to be found.
     */
    public HybridCoroutineExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        LogUtils.INSTANCE.LOGE("VlxHybridCoroutine", "VlxHybridCoreScope Exceptions is handled " + exception);
    }
}
