/*
 * Returns the first list emitted by the confidence-level DAO's readAll flow, suspending until it
 * arrives.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.SecureConfidenceLevelDao

class LoadConfidenceLevels(private val dao: SecureConfidenceLevelDao) : suspend () -> Any? {
    override suspend fun invoke() = dao.readAll().first()

}
