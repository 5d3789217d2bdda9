package requests

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retry

/**
 * A request flow retried up to retries times, whose last error goes to errorHandler (a catch
 * lambda such as ServiceErrorHandler).
 */
@Suppress("UNCHECKED_CAST")
class RequestStep<T>(
    private val flow: Flow<T>,
    private val errorHandler: Any,
    private val retries: Int
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        (if (retries > 0) flow.retry(retries.toLong()) else flow)
            .catch(errorHandler as suspend FlowCollector<T>.(Throwable) -> Unit)
            .collect(collector)
    }
}
