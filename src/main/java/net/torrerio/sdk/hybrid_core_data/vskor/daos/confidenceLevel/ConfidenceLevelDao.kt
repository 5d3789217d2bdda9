package net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ConfidenceLevel

interface ConfidenceLevelDao {
    fun readAll(): Flow<List<ConfidenceLevel>>
}
