/*
 * Turns encrypted FenceDataPointCount rows from FenceDataPointCountDao into readable
 * SecureFenceDataPointCount objects. readAll re-emits every list from the wrapped flow after
 * converting each row with the instance's crypto, and decrypt offers the same conversion behind
 * the untyped SecureConverter signature.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceDataPointCount
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceDataPointCount
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureFenceDataPointCountDao(
    val dao : FenceDataPointCountDao,
    val crypto: DaoCrypto
) : BaseRepo, SecureConverter {

    fun toSecureFenceDataPointCount(obj:FenceDataPointCount, crypto: DaoCrypto): SecureFenceDataPointCount {
        // All four bounds are decrypted and parsed as Double, so a value that is not numeric
        // throws; id is copied without decryption.
        val volt = SecureFenceDataPointCount(
            minConfidenceLevelFence = crypto.decrypt(obj.minConfidenceLevelFence).toDouble(),
            maxConfidenceLevelFence = crypto.decrypt(obj.maxConfidenceLevelFence).toDouble(),
            minValue = crypto.decrypt(obj.minValue).toDouble(),
            maxValue = crypto.decrypt(obj.maxValue).toDouble(),
            id = obj.id
        )
        return volt
    }

    override fun decrypt(item: Any, crypto: DaoCrypto): Any {
        return toSecureFenceDataPointCount(item as FenceDataPointCount, crypto)
    }

    override fun readAll() : Flow<List<SecureFenceDataPointCount>> {
        // An empty emission yields an empty list, and no row is decrypted.
        return dao.readAll().map { if (it.isEmpty()) emptyList() else it.map { obj ->
            toSecureFenceDataPointCount(obj, crypto)
        } }
    }
}
