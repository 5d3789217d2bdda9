package net.torrerio.sdk.hybrid_core_data.segments.daos

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb

interface DeviceSegmentDao {
    suspend fun clearTable()

    fun readAll(): Flow<List<DeviceSegmentDb>>

    suspend fun update(deviceSegmentDb: DeviceSegmentDb)
}
