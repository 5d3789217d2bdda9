package net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.RiskCategory

interface RiskCategoryDao {
    fun readAll(): Flow<List<RiskCategory>>
}
