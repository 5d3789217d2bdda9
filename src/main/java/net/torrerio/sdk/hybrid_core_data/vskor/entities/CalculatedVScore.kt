/*
 * Immutable score record in which every field but id is text, and id defaults to 0.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class CalculatedVScore(
    val id : Long = 0,
    val score: String ,
    val confidenceLevel: String ,
    val riskCategory: String ,
    val logDate: String
)
