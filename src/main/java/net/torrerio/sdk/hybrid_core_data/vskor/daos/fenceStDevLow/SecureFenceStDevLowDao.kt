/*
 * Mirrors the FenceStDev wrapper for FenceStDevLow rows, turning them into SecureFenceStDevLow
 * values. readAll maps every list the FenceStDevLowDao flow emits through proc with the crypto
 * stored in this class. decrypt accepts an untyped row along with a crypto the caller supplies.
 * Both paths decrypt the same six fields and copy the id unchanged.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceStDevLow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDevLow
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureFenceStDevLowDao(val dao: FenceStDevLowDao, val crypto: DaoCrypto): BaseRepo, SecureConverter {
    /**
     * Casting to FenceStDevLow means a row of another entity type throws ClassCastException here.
     */
    override fun decrypt(t: Any, crypto: DaoCrypto): SecureFenceStDevLow {
        return proc(t as FenceStDevLow, crypto)
    }
    /**
     * The decrypted fields become Double locals, and the constructor then takes them in min/max
     * pairs. For example, minValue comes just before maxValue, even though the max fields are
     * decrypted first.
     */
    fun proc(obj: FenceStDevLow, crypto: DaoCrypto): SecureFenceStDevLow {
        return obj.run {
            val fenceId = id
            val maxConfidenceLevelFence = crypto.decrypt(maxConfidenceLevelFence).toDouble()
            val maxDataPointCount = crypto.decrypt(maxDataPointCount).toDouble()
            val maxValue = crypto.decrypt(maxValue).toDouble()
            val minConfidenceLevelFence = crypto.decrypt(minConfidenceLevelFence).toDouble()
            val minDataPointCount = crypto.decrypt(minDataPointCount).toDouble()
            val minValue = crypto.decrypt(minValue).toDouble()
            return@run SecureFenceStDevLow(fenceId,minConfidenceLevelFence,maxConfidenceLevelFence,minDataPointCount,maxDataPointCount,minValue,maxValue)
        }
    }

    override fun readAll(): Flow<List<SecureFenceStDevLow>> {
        return dao.readAll().map { t->
            if (t.isNotEmpty()) {
                t.map {
                    proc(it,crypto)
                }
            } else {
                emptyList()
            }
        }
    }
}
