/*
 * Holds the average and standard deviation of unscaled scores for one bluetoothName, both kept as
 * strings.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class TrainBLDataPoints(
    val id: Int,
    val bluetoothName: String,
    val avgUnscaledScore: String,
    val stdevUnscaledScore: String
)
