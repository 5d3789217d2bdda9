package app.data

import androidx.room.CoroutinesRoom
import app.db.inserts.QueryCallable
import kotlin.coroutines.Continuation

/**
 * Runs the statement for [name] on the worker service DAO and reports whether its count is positive.
 */
class StringExistsByName(private val name: String, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.workerServiceDao
        // Runs in a transaction; any positive count means the name is present.
        return CoroutinesRoom.execute(dao.database, true, QueryCallable(dao, 22, name)) as Int > 0
    }
}
