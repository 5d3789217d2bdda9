/*
 * Ranks applications by total traffic for one network type since a given date, merging the rows of
 * both speed tables before summing them.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Sums the traffic per application for [networkType] after [date], largest first.
 */
class TopAppSpeedsSince(private val date: Date, private val networkType: Int, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = DatabaseHolder2.db.aggregatedSpeedDao
        // UNION ALL keeps every row from both tables, so all their bytes are summed; for example
        // rx 300 plus tx 100 totals 400 and ranks above 250 plus 100.
        val query = RoomSQLiteQuery.acquire(
            "SELECT UID_NAME,APPLICATION_LABEL,SUM(RX_DATA) as TOTAL_RX,SUM(TX_DATA) as TOTAL_TX,NETWORK_TYPE FROM (SELECT INSERT_DATE,UID_NAME,APPLICATION_LABEL,RX_DATA,TX_DATA,NETWORK_TYPE FROM APPLICATIONS_SPEEDS UNION ALL SELECT INSERT_DATE,UID_NAME,APPLICATION_LABEL,RX_DATA,TX_DATA,NETWORK_TYPE FROM ALL_APP_SPEEDS) WHERE NETWORK_TYPE = ? AND INSERT_DATE > ? GROUP BY UID_NAME,NETWORK_TYPE ORDER BY SUM(RX_DATA+TX_DATA) DESC",
            2
        )
        query.bindLong(1, networkType.toLong())
        val timestamp = dao.converters.dateToTimestamp(date)
        // A null timestamp binds NULL, and INSERT_DATE > NULL is never true, so the query then
        // returns no rows.
        if (timestamp == null) {
            query.bindNull(2)
        } else {
            query.bindLong(2, timestamp)
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, RegionQueryTask(dao, query, 1))
    }
}
