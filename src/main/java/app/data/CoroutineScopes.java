package app.data;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The legacy SDK's shared coroutine scopes: the default one its senders run in, and the IO one of
 * its database work.
 */
public final class CoroutineScopes {
    private static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public static CoroutineScope getDefaultScope() {
        return defaultScope;
    }

    public static CoroutineScope getIoScope() {
        return ioScope;
    }
}
