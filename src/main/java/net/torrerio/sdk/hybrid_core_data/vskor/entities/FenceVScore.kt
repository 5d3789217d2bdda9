package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Pairs a score range with a min/max value range, all held as strings.
 */
data class FenceVScore(
    val id: Int,
    val minScoreFence: String ,
    val maxScoreFence: String ,
    val minValue: String,
    val maxValue: String
)
