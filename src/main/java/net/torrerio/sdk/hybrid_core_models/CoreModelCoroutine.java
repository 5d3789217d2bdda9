/*
 * Holds one process-wide coroutine scope for background model work, created on the first call to
 * scope(). The scope runs on the IO dispatcher under a SupervisorJob, so a failed child does not
 * cancel its siblings. Uncaught failures go to the shared handler, which logs them.
 */
package net.torrerio.sdk.hybrid_core_models;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class CoreModelCoroutine {
    /**
     * volatile makes the fully built scope visible to threads that read it outside the lock.
     */
    public static volatile CoroutineScope coroutineScope = null;
    public static final CoreModelCoroutine INSTANCE = new CoreModelCoroutine();

    private CoreModelCoroutine() {
    }

    // Creates the shared scope once, using double-checked locking.
    public static final CoroutineScope scope() {
        CoroutineScope scope = coroutineScope;
        if (scope == null) {
            synchronized (CoreModelCoroutine.INSTANCE) {
                scope = coroutineScope;
                if (scope == null) {
                    // exceptionHandler is declared further down, but static initialisation
                    // finishes before any static call, so it is set by the time this line runs.
                    scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
                    coroutineScope = scope;
                }
            }
        }
        return scope;
    }
    public static final CoreModelExceptionHandler exceptionHandler = new CoreModelExceptionHandler(CoroutineExceptionHandler.Key);

}
