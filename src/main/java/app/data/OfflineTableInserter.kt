/*
 * Inserts a name/value OfflineTable row and reports whether the insert call returned a positive
 * value.
 */
package app.data

import net.torrerio.sdk.db.offline.OfflineTable

suspend fun insertOfflineTable(tableName: String, tableValue: String): Boolean {
    val db = DatabaseHolder2.db

    val table = OfflineTable(0, tableName, tableValue)

    return db.getFirstRegistrationDao().insert(table).toInt() > 0
}
