package net.torrerio.sdk.hybrid_core_data.vskor.entities

/**
 * Holds the average and standard deviation of unscaled scores for one internalModelName, both kept
 * as strings.
 */
data class TrainPhoneModelDataPoints(
    val id: Int,
    val internalModelName: String,
    val avgUnscaledScore: String,
    val stdevUnscaledScore: String
)
