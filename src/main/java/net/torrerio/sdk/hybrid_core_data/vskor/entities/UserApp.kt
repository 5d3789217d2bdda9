package net.torrerio.sdk.hybrid_core_data.vskor.entities

import java.util.Date

/**
 * deletedDate is non-null, so every instance must carry a deletion date.
 */
data class UserApp(
    val packageName: String,
    val entryDate: Date,
    val deletedDate: Date
)
