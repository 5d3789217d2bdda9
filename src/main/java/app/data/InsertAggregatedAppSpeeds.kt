/*
 * Inserts one aggregated application speed row inside an explicit database transaction and returns
 * the row ID that the insert generated.
 */
package app.data

import kotlin.coroutines.Continuation
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable

/**
 * Inserts [table] in a transaction and returns the new row ID.
 */
class InsertAggregatedAppSpeeds(private val table: AggAppSpeedsTable, completion: Continuation<*>?) : suspend () -> Long {
    override suspend fun invoke(): Long {
        val dao = DatabaseHolder2.db.webServiceDao
        dao.database.apply {
            // Fails at once if called inside a suspending transaction; endTransaction in finally
            // rolls back unless the insert returned and setTransactionSuccessful ran.
            assertNotSuspendingTransaction()
            beginTransaction()
            try {
                return dao.appSpeedDao.insertAndReturnId(table).also {
                    setTransactionSuccessful()
                }
            } finally {
                endTransaction()
            }
        }
    }
}
