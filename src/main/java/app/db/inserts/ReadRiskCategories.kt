/*
 * Returns the first value emitted by the DAO's readAll flow, suspending until one arrives.
 */
package app.db.inserts

import kotlinx.coroutines.flow.first
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.SecureRiskCategoryDao

internal suspend fun readRiskCategories(dao: SecureRiskCategoryDao): Any? =
    dao.readAll().first()
