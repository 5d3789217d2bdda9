/*
 * Same layout and arithmetic as the standard-deviation band, as a separate type; value checks
 * accept either bound order while the point-count range must be ascending.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

data class SecureFenceStDevLow(
    val id: Int, val minConfidenceLevelFence: Double,
    val maxConfidenceLevelFence: Double, val minDataPointCount: Double,
    val maxDataPointCount: Double, val minValue: Double, val maxValue: Double
) {

    // The bounds may be given in either order
    fun isWithinValueRange(stdDev: Double): Boolean {
        return stdDev in minValue..maxValue || stdDev in maxValue..minValue
    }

    fun interpolate(stdDev: Double): Double {
        // Values 0..4, fences 0..1, stdDev 3 gives 0.25*3 = 0.75; there is no clamping, so a value
        // outside the range extrapolates.
        return ((maxConfidenceLevelFence - minConfidenceLevelFence)/(maxValue - minValue))*
                (stdDev - minValue) + minConfidenceLevelFence
    }

    fun isWithinPointRange(count: Double): Boolean {
        return count in minDataPointCount..maxDataPointCount
    }

}
