package app.data

import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable

/**
 * Inserts a prebuilt [AggSpeedStatsTable] and returns the new row id.
 */
object AggSpeedStatInserter {
    /**
     * Returns the DAO insert result unchanged; nothing is checked or retried.
     */
    suspend fun insert(aggSpeedStatsTable: AggSpeedStatsTable): Long {
        val aggSpeedStatDao = DatabaseHolder2.db.getSettingsDao()
        return aggSpeedStatDao.insert(aggSpeedStatsTable)
    }
}
