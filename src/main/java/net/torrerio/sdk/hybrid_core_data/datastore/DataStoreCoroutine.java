/*
 * Holds one lazily built coroutine scope for DataStore work, made of the IO dispatcher, a
 * SupervisorJob so a failing child leaves its siblings and the scope running, and the shared
 * handler for uncaught failures.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreCoroutine {
    public static CoroutineScope scope;
    public static final DataStoreCoroutine INSTANCE = new DataStoreCoroutine();
    public static final DataStoreExceptionHandler exceptionHandler = new DataStoreExceptionHandler(CoroutineExceptionHandler.Key);

    private DataStoreCoroutine() {
    }

    // Lazily creates the shared scope used for DataStore work.
    public final CoroutineScope getScope() {
        CoroutineScope currentScope = scope;
        if (currentScope == null) {
            synchronized (this) {
                // Reads the field again under the lock, so a thread that waited here reuses the
                // scope stored by the thread before it instead of making a second one.
                currentScope = scope;
                if (currentScope == null) {
                    currentScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
                    scope = currentScope;
                }
            }
        }
        return currentScope;
    }
}
