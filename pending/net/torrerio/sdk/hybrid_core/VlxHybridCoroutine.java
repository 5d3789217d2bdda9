package net.torrerio.sdk.hybrid_core;

import app.hybrid.HybridCoroutineExceptionHandler;

import y4.H_2;
import y4.w_2;
import y4.y_2;
import y4.z_2;

/**
 * [VlxHybridCoroutine] holds a singleton CoroutineScope
 */
public final class VlxHybridCoroutine {
    public static volatile y_2 scope;
    public static final HybridCoroutineExceptionHandler exceptionHandler;
    public static final VlxHybridCoroutine instance = new VlxHybridCoroutine();

    /**
     * Builds the scope once, on first use; scope is volatile so the unlocked first check sees a
     * complete scope.
     */
    public static final y_2 coreScope(){
        y_2 current = scope;
        if (current == null) {
            VlxHybridCoroutine lock = instance;
            synchronized (lock){
                current = scope;
                if (current == null) {
                    y_2 created = z_2.a(H_2.b.plus(z_2.c()).plus(exceptionHandler));
                    scope = created;
                    current = created;
                }
            }
        }

        return current;
    }

    static {
        w_2 handlerHolder = w_2.a;
        // Set during class initialization, so exceptionHandler is never null when coreScope builds
        // the scope.
        exceptionHandler = new HybridCoroutineExceptionHandler(handlerHolder);
    }

}
