package app.data

import kotlin.coroutines.Continuation
import net.torrerio.sdk.db.appInfo.AppInfoTable

/**
 * Stores [table] through the worker service DAO.
 */
class InsertAppInfo(private val table: AppInfoTable, completion: Continuation<*>?) : suspend () -> Any {
    /**
     * The result is passed through unchanged from the worker service DAO call.
     */
    override suspend fun invoke(): Any = DatabaseHolder2.db
        .workerServiceDao.upsertAppInfo(table)
}
