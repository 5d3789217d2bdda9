/*
 * Fetches aggregated speeds for the given date through the shared database's DAO.
 */
package app.data

import java.util.Date

suspend fun appSpeedQuery(previous2MinutesDate: Date) = DatabaseHolder2.db.getAggregatedSpeedDao().getAggregatedSpeeds(
    previous2MinutesDate
)
