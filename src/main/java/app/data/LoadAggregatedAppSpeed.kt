/*
 * Fetches one aggregated application speed row by ID through a bound Room query, leaving the row
 * mapping to AggAppSpeedsQueryCallable.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.Continuation

/**
 * Loads the aggregated application speed row with the given ID.
 */
class LoadAggregatedAppSpeed(private val id: Long, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = DatabaseHolder2.db.webServiceDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM AGGREGATED_APPLICATIONS_SPEEDS WHERE ID = ?", 1)
        query.bindLong(1, id)
        // Passing false runs the read outside a transaction, and the signal lets Room cancel the
        // query if the calling coroutine is cancelled.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, AggAppSpeedsQueryCallable(dao, query, 2))
    }
}
