package app.devicesync

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tasks the core SDK launches without an argument, selected by kind: 0 stops the mobile-network
 * event collection (TorrerioCore.clear). Kind 1 (device registration) needs the app.devicesync
 * web calls, which are not in the build yet.
 */
class LogFlushLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> NetworkEventCollector.stopCollecting()
            else -> throw UnsupportedOperationException("web call $kind is not in the build yet")
        }
    }
}
