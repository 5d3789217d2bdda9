package app.devicesync;

/**
 * The core SDK's shared coroutine scope: a supervisor job on the IO dispatcher, so one failed
 * task does not cancel the others.
 */
public final class CoroutineScopeHolder {
    public static final CoroutineScopeHolder INSTANCE = new CoroutineScopeHolder();
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
            kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()));

    private CoroutineScopeHolder() {
    }

    public static kotlinx.coroutines.CoroutineScope getScope() {
        return scope;
    }
}
