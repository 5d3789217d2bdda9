/*
 * Holds one phone model string with its entry date; id defaults to 0 when omitted.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.entities

import java.util.Date

data class PhoneModel(
    val id: Long = 0,
    val phoneModel: String,
    val entryDate: Date
)
