/*
 * Turns encrypted FenceVScore rows into SecureFenceVSkor values with numeric fields. readAll maps
 * every list that the DAO flow emits through decryptFenceVScore, using the instance's crypto.
 * decrypt offers the same conversion for untyped rows.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceVSkor
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceVScore
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureFenceVScoreDao(
    val dao: FenceVScoreDao,
    val crypto: DaoCrypto
) : BaseRepo, SecureConverter {
    fun decryptFenceVScore(obj: FenceVScore, crypto: DaoCrypto) = SecureFenceVSkor(
        id = obj.id,
        minScoreFence = crypto.decrypt(obj.minScoreFence).toInt(),
        maxScoreFence = crypto.decrypt(obj.maxScoreFence).toInt(),
        minValue = crypto.decrypt(obj.minValue).toDouble(),
        maxValue = crypto.decrypt(obj.maxValue).toDouble()
    )

    /**
     * An argument that is not a FenceVScore fails the cast with ClassCastException.
     */
    override fun decrypt(o: Any, crypto: DaoCrypto): Any =
        decryptFenceVScore(obj = (o as FenceVScore), crypto)

    override fun readAll(): Flow<List<SecureFenceVSkor>?> = dao.readAll().map { list ->
        if (list.isNotEmpty()) {
            list.map { fv ->
                return@map decryptFenceVScore(fv, crypto = crypto)
            }
        } else {
            emptyList()
        }
    }
}
