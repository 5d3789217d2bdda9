/*
 * Defines a risk class by two inclusive ranges, one on confidence and one on the score; each is
 * tested separately, so callers decide how to combine them.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

data class SecureRiskCategory(
    val id: Int, val riskClass: String, val minConfidenceLevelFence: Double,
    val maxConfidenceLevelFence: Double, val minVscoreFence: Double, val maxVscoreFence: Double
) {

    fun isWithinConfidenceRange(confidence: Double): Boolean {
        return confidence in minConfidenceLevelFence..maxConfidenceLevelFence
    }

    fun isWithinVscoreRange(vscore: Double): Boolean {
        return vscore in minVscoreFence..maxVscoreFence
    }

}
