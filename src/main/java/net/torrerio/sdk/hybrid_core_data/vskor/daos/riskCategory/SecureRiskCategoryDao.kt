/*
 * Turns encrypted RiskCategory rows into SecureRiskCategory values that hold four numeric fences
 * and a risk class. readAll maps every list that the DAO flow emits through decryptRiskCategory,
 * using the instance's crypto. decrypt offers the same conversion for an untyped row, which must
 * be a RiskCategory or the cast fails.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.classifications.SecureRiskCategory
import net.torrerio.sdk.hybrid_core_data.vskor.entities.RiskCategory
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto

internal class SecureRiskCategoryDao(val dao: RiskCategoryDao, val crypto: DaoCrypto) : BaseRepo,SecureConverter {
    /**
     * The four fences are parsed as Double, and a failed decrypt or parse there throws out of this
     * method. Only riskClass has a fallback: if its decryption throws, the error is logged and
     * "v9" is used instead.
     */
    fun decryptRiskCategory(obj: RiskCategory, crypto: DaoCrypto) = SecureRiskCategory(
        id = obj.id,
        maxConfidenceLevelFence = crypto.decrypt(obj.maxConfidenceLevelFence).toDouble(),
        minConfidenceLevelFence = crypto.decrypt(obj.minConfidenceLevelFence).toDouble(),
        maxVscoreFence = crypto.decrypt(obj.maxVscoreFence).toDouble(),
        minVscoreFence = crypto.decrypt(obj.minVscoreFence).toDouble(),
        riskClass = try {
            crypto.decrypt(obj.riskClass)
        }catch (e:Exception){
            LogUtils.LOGE("SecureRiskCategoryDao","RiskClass Err: ${e.message}");
            "v9"
        }
    )

    override fun decrypt(o: Any, crypto: DaoCrypto): Any = decryptRiskCategory((o as RiskCategory), crypto)

    override fun readAll(): Flow<List<SecureRiskCategory?>?> = dao.readAll().map { list->
        if (list.isNotEmpty()) {
            list.map { fv ->
                return@map decryptRiskCategory(fv,crypto)
            }
        } else {
            emptyList()
        }
    }

}
