package app.data

import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation

/**
 * Runs the by-id statement on the web service DAO and reports whether its count is positive.
 */
class AggregatedSpeedExists(private val id: Long, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.webServiceDao
        // The true flag runs the count in a transaction; a zero count gives false.
        return CoroutinesRoom.execute(dao.database, true, ByIdStatementCallable(dao, id, 0)) > 0
    }
}
