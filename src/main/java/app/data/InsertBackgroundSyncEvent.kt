/*
 * Wraps one upsert of a background sync event row in a suspend call on the shared database.
 */
package app.data

import net.torrerio.sdk.db.backgroundSyncEvent.BackgroundSyncEventTable

/**
 * Stores [table] through the all-stat DAO.
 */
class InsertBackgroundSyncEvent(private val table: BackgroundSyncEventTable) {
    suspend operator fun invoke(): Any = DatabaseHolder2.db
        .allStatDao.upsertBackgroundSyncEvent(table)
}
