/*
 * Returns the first value emitted by the DAO's readAll flow, suspending until that first value
 * arrives.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.SecureScoreClassificationDao

internal suspend fun readScoreClassifications(dao: SecureScoreClassificationDao): Any? =
    dao.readAll().first()
