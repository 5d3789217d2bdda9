/*
 * Turns encrypted FenceStDev rows from the wrapped FenceStDevDao into SecureFenceStDev values with
 * Double fields. readAll maps each list the dao's flow emits, passing every row through proc with
 * the crypto held by this class. decrypt does the same conversion for a single untyped row, using
 * a crypto the caller passes in.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureFenceStDev
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDev
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

class SecureFenceStDevDao(val dao: FenceStDevDao, val crypto: DaoCrypto): BaseRepo, SecureConverter {
    /**
     * Casts t to FenceStDev, so any other type fails with ClassCastException before anything is
     * decrypted.
     */
    override fun decrypt(t: Any, crypto: DaoCrypto): SecureFenceStDev {
        return proc(t as FenceStDev, crypto)
    }
    /**
     * The id is copied as is, and the other six fields are each decrypted and then turned into
     * Double. The constructor takes min before max for each pair, which is the reverse of the
     * order they are decrypted in.
     */
    fun proc(obj: FenceStDev, crypto: DaoCrypto): SecureFenceStDev {
        return obj.run {
            val fenceId = id
            val maxConfidenceLevelFence = crypto.decrypt(maxConfidenceLevelFence).toDouble()
            val maxDataPointCount = crypto.decrypt(maxDataPointCount).toDouble()
            val maxValue = crypto.decrypt(maxValue).toDouble()
            val minConfidenceLevelFence = crypto.decrypt(minConfidenceLevelFence).toDouble()
            val minDataPointCount = crypto.decrypt(minDataPointCount).toDouble()
            val minValue = crypto.decrypt(minValue).toDouble()
            return@run SecureFenceStDev(fenceId,minConfidenceLevelFence,maxConfidenceLevelFence,minDataPointCount,maxDataPointCount,minValue,maxValue)
        }
    }

    override fun readAll(): Flow<List<SecureFenceStDev>> {
        return dao.readAll().map { t->
            if(t.isNotEmpty()) {
                t.map {
                    proc(it,crypto)
                }
            } else {
               emptyList()
            }
        }
    }
}
