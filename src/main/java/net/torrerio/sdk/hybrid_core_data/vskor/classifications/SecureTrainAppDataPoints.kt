/*
 * Pairs an id and app uid name with unscaled score average and deviation.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

internal data class SecureTrainAppDataPoints(
    val id: Int,
    val uidName: String,
    val avgUnscaledScore: Double,
    val stdevUnscaledScore: Double
)
