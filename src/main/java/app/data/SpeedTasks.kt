package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlin.coroutines.Continuation
import net.torrerio.sdk.db.allAppSpeeds.AllAppSpeedsTable

/**
 * Loads the APPLICATIONS_SPEEDS measurements after row [lastRowId], oldest first, as AppStateData.
 */
class LoadAppSpeedsTask(private val lastRowId: Long, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = DatabaseHolder2.db.appInfoDao
        val query = RoomSQLiteQuery.acquire("SELECT ID, INSERT_DATE, RX_DATA, TX_DATA, RX_SPEED, TX_SPEED, APP_STATE FROM APPLICATIONS_SPEEDS WHERE ID > ? ORDER BY ID", 1)
        query.bindLong(1, lastRowId)
        return CoroutinesRoom.execute(dao.database, false, CancellationSignal(), SpeedQueryCallable(dao, query, 1))
    }
}

/**
 * Inserts one ALL_APP_SPEEDS row in a transaction; true when a row id came back.
 */
class AllAppSpeedsInsertCoroutine(private val table: AllAppSpeedsTable, completion: Continuation<*>?) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.offlineDao
        dao.database.assertNotSuspendingTransaction()
        dao.database.beginTransaction()
        try {
            val id = dao.inputEventLifecycle.insertAndReturnId(table)
            dao.database.setTransactionSuccessful()
            return id > 0
        } finally {
            dao.database.endTransaction()
        }
    }
}
