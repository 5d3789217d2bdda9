package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceVScore

interface FenceVScoreDao {
    fun readAll(): Flow<List<FenceVScore>>
}
