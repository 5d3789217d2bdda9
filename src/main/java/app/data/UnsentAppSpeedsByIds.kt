/*
 * Loads the application speed rows not yet sent whose IDs are in a caller-supplied list, building
 * an IN clause sized to that list.
 */
package app.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import kotlin.coroutines.Continuation

/**
 * Loads the unsent application speed rows whose IDs are in [ids].
 */
class UnsentAppSpeedsByIds(private val ids: ArrayList<Long?>, completion: Continuation<*>?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val dao = DatabaseHolder2.db.appInfoDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM APPLICATIONS_SPEEDS WHERE IS_SENT = 0 AND ID IN (")
        val size = ids.size
        // Writes one ? per ID, so three IDs give "ID IN (?,?,?)", and the same count is passed to
        // acquire as the number of bind slots.
        appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
        var index = 1
        for (id in ids) {
            // Bind positions start at 1; a null ID binds NULL, which matches no row in an IN list.
            if (id == null) {
                query.bindNull(index)
            } else {
                query.bindLong(index, id)
            }
            index++
        }
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, SpeedQueryCallable(dao, query, 0))
    }
}
