/*
 * Lazily creates a shared IO scope, then passes the block to SpeedInsertWorkerBlock in an async
 * task there and suspends until its result returns.
 */
package app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun launchSpeedQuery(block: () -> Unit): Any? {
    // Built once, then reused by later calls.
    if (CoroutineScopes.ioScope == null) {
        CoroutineScopes.ioScope = CoroutineScope(
            Dispatchers.IO + SupervisorJob() + CoroutineScopes.ioExceptionHandler
        )
    }

    val flow = { block() }

    return (CoroutineScopes.ioScope as CoroutineScope).async {
        SpeedInsertWorkerBlock(flow)
    }.await()
}
