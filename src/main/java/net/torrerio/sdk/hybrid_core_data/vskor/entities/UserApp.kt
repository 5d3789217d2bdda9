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

/**
 * A new row has entryDate == deletedDate; marking it deleted moves deletedDate past entryDate, and
 * adding it again moves entryDate past deletedDate.
 */
fun UserApp.isNotDeleted(): Boolean = !deletedDate.after(entryDate)
