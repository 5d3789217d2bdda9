/*
 * Turns each TrainBLDataPoints row from TrainBLDataPointsDao into a SecureTrainBLDataPoints by
 * decrypting its Bluetooth name and its two score strings. readAll applies this to every list the
 * underlying Flow emits, and decrypt exposes the same conversion through SecureConverter.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureTrainBLDataPoints
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainBLDataPoints
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureTrainBLDataPointsDao(val dao : TrainBLDataPointsDao, val crypto: DaoCrypto) : BaseRepo, SecureConverter {
    override fun readAll(): Flow<List<SecureTrainBLDataPoints>> = dao.readAll().map { list ->
        if (list.isEmpty()) emptyList() else list.map { decryptDataPoints(it, crypto) }
    }

    /**
     * There is no per-field fallback. A failed decrypt, or a score that is not a valid double,
     * throws out through the flow.
     */
    fun decryptDataPoints(obj : TrainBLDataPoints, crypto: DaoCrypto) : SecureTrainBLDataPoints {
        return SecureTrainBLDataPoints(
            obj.id,
            crypto.decrypt(obj.bluetoothName),
            crypto.decrypt(obj.avgUnscaledScore).toDouble(),
            crypto.decrypt(obj.stdevUnscaledScore).toDouble()
        )
    }

    override fun decrypt(o: Any, crypto: DaoCrypto): Any {
        return decryptDataPoints(o as TrainBLDataPoints, crypto)
    }
}
