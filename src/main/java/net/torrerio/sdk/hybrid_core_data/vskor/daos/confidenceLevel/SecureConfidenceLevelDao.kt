/*
 * Turns encrypted ConfidenceLevel rows from ConfidenceLevelDao into readable SecureConfidenceLevel
 * objects. readAll converts every list the wrapped flow emits using the instance's crypto, and
 * decrypt gives the same conversion for an untyped item.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureConfidenceLevel
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ConfidenceLevel
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureConfidenceLevelDao(
    val dao : ConfidenceLevelDao,
    val crypto: DaoCrypto

) : BaseRepo, SecureConverter {

    /**
     * Decrypts every field except id, which is copied as is; the three numeric fields throw if
     * their decrypted value does not parse as an Int.
     */
    fun toSecureConfidenceLevel(obj:ConfidenceLevel, crypto: DaoCrypto): SecureConfidenceLevel {

        val volt = SecureConfidenceLevel(
            id = obj.id,
            maxDataPointCount = crypto.decrypt(obj.maxDataPointCount).toInt(),
            minDataPointCount = crypto.decrypt(obj.minDataPointCount).toInt(),
            type = crypto.decrypt(obj.type),
            addValue = crypto.decrypt(obj.addValue).toInt()
        )
        return volt
    }

    override fun decrypt(item: Any, crypto: DaoCrypto): Any {
        // An item that is not a ConfidenceLevel fails here with a ClassCastException.
        return toSecureConfidenceLevel(item as ConfidenceLevel, crypto)
    }

    override fun readAll() : Flow<List<SecureConfidenceLevel>> {
        return dao.readAll().map { if (it.isEmpty()) emptyList() else it.map { obj ->
            toSecureConfidenceLevel(obj, crypto)
        } }
    }

}
