package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceDataPointCount

interface FenceDataPointCountDao {
    fun readAll(): Flow<List<FenceDataPointCount>>
}
