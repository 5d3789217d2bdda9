/*
 * Maps a value inside its inclusive range linearly onto an integer score range.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

data class SecureFenceVSkor(
    val id: Int, val minScoreFence: Int,
    val maxScoreFence: Int, val minValue: Double, val maxValue: Double
) {

    fun interpolateScore(value: Double): Int {
        // toInt truncates: scores 300..600 over 0..1 at 0.501 gives 450.3, returned as 450.
        return (((maxScoreFence - minScoreFence)/(maxValue - minValue))*(value - minValue) + minScoreFence).toInt()
    }

    fun isWithinRange(value: Double): Boolean {
        return value in minValue..maxValue
    }

}
