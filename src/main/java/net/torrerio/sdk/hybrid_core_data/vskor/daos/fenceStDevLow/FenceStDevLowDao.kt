package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDevLow

interface FenceStDevLowDao {
    fun readAll(): Flow<List<FenceStDevLow>>
}
