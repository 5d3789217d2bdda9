package app.db.inserts

import B4.g
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.SecureRiskCategoryDao

/**
 * Returns g() applied to readAll(), which callers receive untyped as Any?.
 */
internal suspend fun readRiskCategories(dao: SecureRiskCategoryDao): Any? =
    dao.readAll().g()
