package app.data;

import android.util.Log;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The legacy SDK's shared coroutine scopes: the default one its senders run in, and the IO one of
 * its database work. A sender's failure (a post before the endpoint is stored, a lost connection)
 * is logged by the default scope's handler, and the app runs on.
 */
public final class CoroutineScopes {
    private static final CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null))
            .plus(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, exception) -> {
                Log.e("CoroutineScopes", "Legacy SDK job failed: " + exception);
                return Unit.INSTANCE;
            })));
    private static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));

    public static CoroutineScope getDefaultScope() {
        return defaultScope;
    }

    public static CoroutineScope getIoScope() {
        return ioScope;
    }
}
