/*
 * Both functions read every row from one DAO of the shared database in DatabaseHolder2 and turn
 * that list into a SparseArray with a SparseArrayConverter. They suspend, so callers must run them
 * from a coroutine.
 */
package app.data

import android.util.SparseArray

object ActivityListLoader {
    /**
     * Returns all app-activity records as a SparseArray.
     */
    suspend fun loadAppActivities(): SparseArray<AppActivity> {
        // Each call builds its own converter, so the two loaders share no converter state.
        val converter = SparseArrayConverter(0)
        val database = DatabaseHolder2.db
        val appActivityDao = database.getAppActivityDao()
        val activities = appActivityDao.getAllActivities()
        return converter.toSparseArray(activities)
    }

    /**
     * Returns all background-sync events as a SparseArray.
     */
    suspend fun loadBackgroundSyncEvents(): SparseArray<BackgroundSyncEvent> {
        val converter = SparseArrayConverter(0)
        val database = DatabaseHolder2.db
        val backgroundSyncDao = database.getBackgroundSyncDao()
        val events = backgroundSyncDao.getAllEvents()
        return converter.toSparseArray(events)
    }
}
