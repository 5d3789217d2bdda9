/*
 * Holds the average and standard deviation of unscaled scores for one uidName, both kept as
 * strings.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class TrainAppDataPoints(
    val id: Int,
    val uidName: String,
    val avgUnscaledScore: String,
    val stdevUnscaledScore: String
)
