package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Pairs a confidence level range with a min/max value range, all stored as strings.
 */
data class FenceDataPointCount(
    val id: Int ,
    val minConfidenceLevelFence: String ,
    val maxConfidenceLevelFence: String ,
    val minValue: String,
    val maxValue: String
)
