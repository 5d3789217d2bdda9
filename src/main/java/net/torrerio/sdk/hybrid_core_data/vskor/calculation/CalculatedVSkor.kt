package net.torrerio.sdk.hybrid_core_data.vskor.calculation

/**
 * A score as calculated and stored: the scaled score, its confidence level and its risk class.
 */
data class CalculatedVSkor(val score: Int, val confidenceLevel: Double, val riskCategory: String)
