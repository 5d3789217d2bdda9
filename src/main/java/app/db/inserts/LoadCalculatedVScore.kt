/*
 * Suspends until the DAO's today-score flow for the given key emits, and returns that first value.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.SecureCalculatedVScoreDao

internal class LoadCalculatedVScore( private val dao: SecureCalculatedVScoreDao, private val key: String) : suspend () -> Any? {
    override suspend fun invoke() = dao.readTodayScore(key).first()
}
