/*
 * Returns one snapshot of phone-model training rows: first() takes the first emission, then
 * cancels the flow.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.SecureTrainPhoneModelDao

internal suspend fun readTrainPhoneModel(
    phoneModelDao: SecureTrainPhoneModelDao
) = phoneModelDao.readAll().first()
