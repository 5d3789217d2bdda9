/*
 * Maps a data-point count, within its inclusive value range, linearly onto the confidence fence
 * range.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

data class SecureFenceDataPointCount(
    val id: Int, val minConfidenceLevelFence: Double,
    val maxConfidenceLevelFence: Double, val minValue: Double, val maxValue: Double
) {

    fun interpolate(count: Double): Double {
        // Example: values 0..10, fences 0.2..0.8, count 5 gives 0.06*5 + 0.2 = 0.5.
        val partialRes = ((maxConfidenceLevelFence - minConfidenceLevelFence)/(maxValue - minValue))*(count - minValue)
        return partialRes + minConfidenceLevelFence
    }

    fun isWithinRange(count: Double): Boolean {
        return count in minValue..maxValue
    }

}
