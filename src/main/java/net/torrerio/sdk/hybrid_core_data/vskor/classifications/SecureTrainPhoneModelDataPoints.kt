/*
 * Pairs an id and internal model name with unscaled score average and deviation.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.classifications

internal data class SecureTrainPhoneModelDataPoints(
    val id: Int,
    val internalModelName: String,
    val avgUnscaledScore: Double,
    val stdevUnscaledScore: Double
)
