package app.data

import net.torrerio.sdk.db.appInfo.AppInfoTable

/**
 * Stores [table] through the worker service DAO.
 */
class InsertAppInfo(private val table: AppInfoTable) {
    /**
     * The result is passed through unchanged from the worker service DAO call.
     */
    suspend operator fun invoke(): Any = DatabaseHolder2.db
        .workerServiceDao().upsertAppInfo(table)
}
