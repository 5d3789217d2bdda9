/*
 * Holds a confidence level row; isWithinRange tests a count against its min..max range, both
 * bounds included.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

data class SecureConfidenceLevel(
    val id: Int, val type: String, val minDataPointCount: Int,
    val maxDataPointCount: Int, val addValue: Int
) {

    fun isWithinRange(count: Int): Boolean {
        return count in minDataPointCount..maxDataPointCount
    }

}
