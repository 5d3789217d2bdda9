/*
 * Room entity for the device_segments table, where every column except id holds encrypted text and
 * id defaults to 1.
 */
package net.torrerio.sdk.hybrid_core_data.segments.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "device_segments")
data class DeviceSegmentDb (
    @PrimaryKey val id: Int?=1,
    val sid: String,
    val country: String,
    val definition: String,
    val method: String,
    val operator: String,
    val isDeviceSegmented: String
)
