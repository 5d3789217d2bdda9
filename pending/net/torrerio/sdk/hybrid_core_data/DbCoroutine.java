package net.torrerio.sdk.hybrid_core_data;

import y4.H_2;
import y4.y_2;
import y4.z_2;

public final class DbCoroutine {

    /**
     * Volatile so that a scope published inside the lock is fully visible to threads that skip the
     * lock.
     */
    public static volatile y_2 scopeInstance;

    public static final DbCoroutine INSTANCE = new DbCoroutine();

    private DbCoroutine() {
    }

    public static final DbCoroutineExceptionHandler exceptionHandler = new DbCoroutineExceptionHandler();

    /**
     * Double-checked locking creates the shared scope once; later calls skip the lock and return
     * the same instance.
     */
    public static final y_2 scope() {
        y_2 scopeInstance2 = scopeInstance;
        if (scopeInstance2 == null) {
            synchronized (INSTANCE) {
                scopeInstance2 = scopeInstance;
                if (scopeInstance2 == null) {
                    scopeInstance2 = z_2.a(H_2.b.plus(z_2.c()).plus(exceptionHandler));
                    scopeInstance = scopeInstance2;
                }
            }
        }
        return scopeInstance2;
    }
}
