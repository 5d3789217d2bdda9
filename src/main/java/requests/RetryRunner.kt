package requests

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs a request step and hands each result to messageResultHandler (a collect lambda such as
 * MessageResultHandler).
 */
object RetryRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> runWithFallback(step: Flow<T>, messageResultHandler: Any) {
        step.collectLatest(messageResultHandler as suspend (T) -> Unit)
    }
}
