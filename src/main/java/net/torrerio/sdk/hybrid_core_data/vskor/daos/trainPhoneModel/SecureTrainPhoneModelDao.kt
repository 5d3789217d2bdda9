/*
 * Wraps the plain train-phone-model DAO and turns each stored row into a
 * SecureTrainPhoneModelDataPoints by decrypting its model name and two score fields. readAll runs
 * every list the underlying flow emits through decryptDataPoints with the injected crypto, while
 * decrypt serves the SecureConverter contract with a crypto the caller supplies.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainPhoneModelDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainPhoneModelDataPoints
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureTrainPhoneModelDao(
    private val trainPhoneModelDao: TrainPhoneModelDao,
    private val crypto: DaoCrypto,
) : BaseRepo, SecureConverter {

    fun decryptDataPoints(obj: TrainPhoneModelDataPoints, crypto: DaoCrypto): SecureTrainPhoneModelDataPoints {
        return SecureTrainPhoneModelDataPoints(
            obj.id,
            crypto.decrypt(obj.internalModelName),
            crypto.decrypt(obj.avgUnscaledScore).toDouble(),
            crypto.decrypt(obj.stdevUnscaledScore).toDouble(),
        )
    }

    /**
     * Throws ClassCastException for anything other than TrainPhoneModelDataPoints.
     */
    override fun decrypt(o: Any, crypto: DaoCrypto): Any {
        return decryptDataPoints(o as TrainPhoneModelDataPoints, crypto)
    }

    override fun readAll(): Flow<List<SecureTrainPhoneModelDataPoints>> {
        return trainPhoneModelDao.readAll().map {
            if (it.isNotEmpty()) {
                it.map {
                    decryptDataPoints(it,crypto)
                }
            } else {
                emptyList()
            }
        }
    }
}
