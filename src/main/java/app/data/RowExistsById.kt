package app.data

import androidx.room.CoroutinesRoom
import kotlin.coroutines.Continuation

/**
 * Runs the by-id statement on the settings DAO and reports whether its count is positive.
 */
class RowExistsById(private val id: Long, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.settingsDao
        // Counts in a transaction; any positive count means the row exists.
        return CoroutinesRoom.execute(dao.database, true, ByIdStatementCallable(dao, id, 1)) > 0
    }
}
