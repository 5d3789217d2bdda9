/*
 * Gives a name to the range between rangeMin and rangeMax, both stored as strings.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class ScoreClassification(
    val id: Int,
    val rangeMin: String,
    val rangeMax: String,
    val name: String
)
