package net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDev

interface FenceStDevDao {
    fun readAll(): Flow<List<FenceStDev>>
}
