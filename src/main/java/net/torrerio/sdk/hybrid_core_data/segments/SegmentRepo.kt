package net.torrerio.sdk.hybrid_core_data.segments

import kotlinx.coroutines.flow.Flow
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegment

/**
 * clearTable and updateSegment suspend until the table is written.
 */
interface SegmentRepo {
    suspend fun clearTable()

    fun readAllSegmentInfo(): Flow<List<DeviceSegment>>

    suspend fun updateSegment(newSegment: DeviceSegment)
}
