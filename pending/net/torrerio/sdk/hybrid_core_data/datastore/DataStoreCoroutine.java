package net.torrerio.sdk.hybrid_core_data.datastore;

import y4.H_2;
import y4.w_2;
import y4.y_2;
import y4.z_2;

public final class DataStoreCoroutine {
    /**
     * Set only by getScope, and read outside the lock on the fast path.
     */
    public static y_2 scope;
    public static final DataStoreCoroutine INSTANCE = new DataStoreCoroutine();
    public static final DataStoreExceptionHandler exceptionHandler = new DataStoreExceptionHandler(w_2.a);

    private DataStoreCoroutine() {
    }

    // Lazily creates the shared scope used for DataStore work.
    public final y_2 getScope() {
        y_2 currentScope = scope;
        if (currentScope == null) {
            // The second read under the lock keeps two racing first callers from each building a
            // scope.
            synchronized (this) {
                currentScope = scope;
                if (currentScope == null) {
                    // Every scope carries exceptionHandler, so failures in launched work go there.
                    currentScope = z_2.a(H_2.b.plus(z_2.c()).plus(exceptionHandler));
                    scope = currentScope;
                }
            }
        }
        return currentScope;
    }
}
