/*
 * Returns one snapshot of training data points: first() takes the first emission and cancels the
 * flow.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.SecureTrainBLDataPointsDao

internal suspend fun readTrainBLData(
    trainDataDao: SecureTrainBLDataPointsDao
) = trainDataDao.readAll().first()
