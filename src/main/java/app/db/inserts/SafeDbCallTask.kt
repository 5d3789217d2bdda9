package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp

/**
 * Runs [task] through the repository and awaits its result; errors are logged and rethrown.
 */
suspend fun safeDbCall(repo: VSkorRepoImp, task: suspend () -> Any?): Any? {
    return try {
        return repo.process(suspend { runWrappedTask(task) } as Function1<*, *>).await()
    } catch (ex: Exception) {
        // A null message logs a fixed placeholder; every exception, including coroutine
        // cancellation, is still rethrown.
        LogUtils.LOGE(repo.logTag, ex.message?.toString() ?: "dbServiceCall ???")
        throw ex
    }
}
