/*
 * Supplies one lazily created coroutine scope for background launches. It runs on the IO
 * dispatcher, under a supervisor job, with a shared exception handler.
 */
package net.torrerio.sdk.hybrid_core;

import app.hybrid.HybridCoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * [VlxHybridCoroutine] holds a singleton CoroutineScope
 */
public final class VlxHybridCoroutine {
    public static volatile CoroutineScope scope;
    public static final HybridCoroutineExceptionHandler exceptionHandler;
    public static final VlxHybridCoroutine instance = new VlxHybridCoroutine();

    /**
     * Double-checked locking: the volatile read skips the lock once the scope exists, and the
     * second read inside the lock stops two threads from both creating a scope.
     */
    public static final CoroutineScope coreScope(){
        CoroutineScope current = scope;
        if (current == null) {
            VlxHybridCoroutine lock = instance;
            synchronized (lock){
                current = scope;
                if (current == null) {
                    // SupervisorJob stops one failing child from cancelling the scope or its other
                    // children, and exceptionHandler receives their uncaught failures.
                    CoroutineScope created = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)).plus(exceptionHandler));
                    scope = created;
                    current = created;
                }
            }
        }

        return current;
    }

    static {
        CoroutineExceptionHandler.Key handlerHolder = CoroutineExceptionHandler.Key;
        exceptionHandler = new HybridCoroutineExceptionHandler(handlerHolder);
    }

}
