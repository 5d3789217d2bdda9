/*
 * Supplies one process-wide coroutine scope for database work, created on first request.
 */
package net.torrerio.sdk.hybrid_core_data;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class DbCoroutine {

    public static volatile CoroutineScope scopeInstance;

    public static final DbCoroutine INSTANCE = new DbCoroutine();

    private DbCoroutine() {
    }

    public static final DbCoroutineExceptionHandler exceptionHandler = new DbCoroutineExceptionHandler();

    /**
     * Double-checked locking on the volatile field: later calls skip the lock, and two threads
     * racing on the first call still get the same scope.
     */
    public static final CoroutineScope scope() {
        CoroutineScope scopeInstance2 = scopeInstance;
        if (scopeInstance2 == null) {
            synchronized (INSTANCE) {
                scopeInstance2 = scopeInstance;
                if (scopeInstance2 == null) {
                    // IO threads for blocking work, a SupervisorJob so one failed child does not
                    // cancel the others, and the logging handler for uncaught failures.
                    scopeInstance2 = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
                    scopeInstance = scopeInstance2;
                }
            }
        }
        return scopeInstance2;
    }
}
