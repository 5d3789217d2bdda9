/*
 * Coroutine exception handler that only logs an uncaught throwable under the "NetworkCoroutine"
 * tag. It is installed as an element of the shared network scope's context, so failures of
 * coroutines launched there end up in this log.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import net.torrerio.sdk.hybrid_common.LogUtils;

public final class NetworkCoroutine$special$$inlined$CoroutineExceptionHandler$1 extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public NetworkCoroutine$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable throwable) {
        LogUtils.INSTANCE.LOGE("NetworkCoroutine",
                "NetworkCoroutineScope Exceptions is handled " + throwable);
    }
}
