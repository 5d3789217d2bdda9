/*
 * Lazily creates one process-wide coroutine scope for network work, built with double-checked
 * locking. The scope runs on the IO dispatcher under a SupervisorJob, so a failing child does not
 * cancel its siblings. Uncaught errors go to the logging handler.
 */
package net.torrerio.sdk.hybrid_network;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class NetworkCoroutine {
    public static final NetworkCoroutine INSTANCE = new NetworkCoroutine();

    /**
     * Volatile so that a scope published by one thread is seen fully built by another thread on
     * the unlocked first read.
     */
    private static volatile CoroutineScope scope;

    private static final NetworkCoroutine$special$$inlined$CoroutineExceptionHandler$1 exceptionHandler =
            new NetworkCoroutine$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);

    private NetworkCoroutine() {
    }

    public static final CoroutineScope networkScope() {
        CoroutineScope coroutineScope = scope;
        if (coroutineScope == null) {
            synchronized (INSTANCE) {
                // Re-read under the lock because another thread may have created the scope after
                // the first null check.
                CoroutineScope innerCoroutineScope = scope;
                if (innerCoroutineScope == null) {
                    coroutineScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
                    scope = coroutineScope;
                } else {
                    coroutineScope = innerCoroutineScope;
                }
            }
        }
        return coroutineScope;
    }
}
