/*
 * Decrypted form of a segment row, in which sid and isDeviceSegmented are integers.
 */
package net.torrerio.sdk.hybrid_core_data.segments.entities

data class DeviceSegment(
    val id: Int,
    val sid: Int,
    val country: String,
    val definition: List<Any>,
    val method: String,
    val operator: String,
    val isDeviceSegmented: Int
)
