/*
 * Passes a calculated score straight to the DAO's saveScore and returns that call's result as
 * Any?.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.SecureCalculatedVScoreDao

internal suspend fun saveCalculatedScore(
    dao: SecureCalculatedVScoreDao,
    score: CalculatedVSkor,
): Any? = dao.saveScore(score)
