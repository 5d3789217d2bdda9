/*
 * Holds data point count bounds, a type and an add value, all as strings.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

data class ConfidenceLevel(
    val id: Int ,
    val minDataPointCount: String,
    val maxDataPointCount: String,
    val type: String,
    val addValue: String
)
