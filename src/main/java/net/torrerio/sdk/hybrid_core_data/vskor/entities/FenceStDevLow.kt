package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Has the same fields as FenceStDev but is a separate data class, so instances of the two never
 * compare equal.
 */
data class FenceStDevLow(
    val id: Int ,
    val minConfidenceLevelFence: String ,
    val maxConfidenceLevelFence: String ,
    val minDataPointCount: String,
    val maxDataPointCount: String,
    val minValue: String,
    val maxValue: String
)
