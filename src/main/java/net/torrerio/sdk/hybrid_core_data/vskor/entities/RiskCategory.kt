/*
 * Pairs a confidence-level range and a vscore range with a risk class, keeping every bound as a
 * string.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class RiskCategory(
    val id: Int,
    val minConfidenceLevelFence: String,
    val maxConfidenceLevelFence: String,
    val minVscoreFence: String,
    val maxVscoreFence: String,
    val riskClass: String
)
