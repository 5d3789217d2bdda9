/*
 * Encrypts the score, confidence level and risk category through DaoCrypto before handing them to
 * CalculatedVScoreDao. Reads return the DAO's Flows, and every emitted list is decrypted again
 * into CalculatedVSkor objects.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt.todayDate
import net.torrerio.sdk.hybrid_core_data.base.BaseRepo
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto
import java.util.Date

internal class SecureCalculatedVScoreDao(private val dao: CalculatedVScoreDao, private val crypto: DaoCrypto) :
    BaseRepo,
    SecureConverter {

    override fun decrypt(obj: Any, crypto: DaoCrypto): CalculatedVSkor {
        (obj as CalculatedVScore).apply {
            return CalculatedVSkor(
                score = crypto.decrypt(score).toInt(),
                confidenceLevel = crypto.decrypt(confidenceLevel).toDouble(),
                riskCategory = crypto.decrypt(riskCategory)
            )
        }
    }

    override fun readAll(): Flow<List<CalculatedVSkor>> {
        val rawList = dao.readAll()
        return rawList.map { list ->
            if (list.isNotEmpty()) list.map { decrypt(it, crypto) } else emptyList()
        }
    }

    /**
     * The caller supplies the day string, which goes to readScoreFor unchanged.
     */
    fun readTodayScore(today: String): Flow<List<CalculatedVSkor>> {
        val rawList = dao.readScoreFor(today)
        return rawList.map { list ->
            if (list.isNotEmpty()) list.map { decrypt(it, crypto) } else emptyList()
        }
    }

    suspend fun saveScore(vScore: CalculatedVSkor): Boolean {
        vScore.apply {
            // Only logDate is stored without encryption. It is set from the current time when
            // saving.
            val calculatedVScoreDb = CalculatedVScore(
                score = crypto.encrypt(score.toString()),
                confidenceLevel = crypto.encrypt(confidenceLevel.toString()),
                riskCategory = crypto.encrypt(riskCategory),
                logDate = todayDate(Date())
            )
            // A positive DAO result, for example 1, gives true, while zero or less gives false.
            return dao.saveCalculatedVScore(calculatedVScoreDb) > 0
        }
    }
}
