/*
 * Pairs an id and Bluetooth name with unscaled score average and deviation.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

internal data class SecureTrainBLDataPoints(
    val id: Int,
    val bluetoothName: String,
    val avgUnscaledScore: Double,
    val stdevUnscaledScore: Double
)
