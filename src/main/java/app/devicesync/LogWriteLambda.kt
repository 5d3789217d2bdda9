package app.devicesync

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tasks the core SDK launches with one argument, selected by kind: 1 starts the mobile-network
 * event collection with a Context. Kinds 0 (send the customer id) and 2 (send the VSkor payload
 * of a VSkorWorker) need the app.devicesync web calls, which are not in the build yet.
 */
class LogWriteLambda(
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> NetworkEventCollector.startCollecting(arg as Context)
            else -> throw UnsupportedOperationException("web call $kind is not in the build yet")
        }
    }
}
