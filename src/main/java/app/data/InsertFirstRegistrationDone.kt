package app.data

import net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable

/**
 * Inserts [table] in a transaction and reports whether a positive row ID came back.
 */
class InsertFirstRegistrationDone(private val table: FirstRegistrationDoneTable) {
    suspend operator fun invoke(): Boolean {
        val dao = DatabaseHolder2.db.appSpeedDao
        val id: Long
        dao.database.apply {
            // Throws inside a suspending transaction, since this one blocks the calling thread.
            assertNotSuspendingTransaction()
            beginTransaction()
            try {
                id = dao.insertionAdapter.insertAndReturnId(table)
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
        // True only when the insert returned a positive row ID.
        return id.toInt() > 0
    }
}
