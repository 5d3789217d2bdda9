/*
 * Returns whatever the DAO's loadAppDataPoints call yields, with no transformation.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.SecureTrainAppDataPointsDao

internal suspend fun readTrainAppDataPoints(dao: SecureTrainAppDataPointsDao): Any? =
    dao.loadAppDataPoints()
