package app.data

import androidx.room.CoroutinesRoom
import tasks.StatementCallable

/**
 * Runs the statement for [name] on the worker service DAO and reports whether its count is positive.
 */
class StringExistsByName(private val name: String) {
    suspend operator fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.workerServiceDao()
        // Runs in a transaction; any positive count means the name is present.
        return CoroutinesRoom.execute(dao.database, true, StatementCallable(dao, 22, name)) > 0
    }
}
