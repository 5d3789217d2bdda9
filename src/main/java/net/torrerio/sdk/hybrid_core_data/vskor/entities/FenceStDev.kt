package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Bounds by confidence level and data point count, plus a min/max value, all as strings; data
 * class equality compares every field.
 */
data class FenceStDev(
    val id: Int ,
    val minConfidenceLevelFence: String ,
    val maxConfidenceLevelFence: String ,
    val minDataPointCount: String,
    val maxDataPointCount: String,
    val minValue: String,
    val maxValue: String
)
