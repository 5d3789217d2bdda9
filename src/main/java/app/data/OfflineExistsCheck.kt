package app.data

/**
 * Existence check for a single OFFLINE row by id: true iff the matching row count is above 0.
 */
object OfflineExistsCheck {
    /**
     * An id with no row gives a count of 0 and so false.
     */
    suspend fun hasOfflineRow(id: Int): Boolean {
        val offlineDao = DatabaseHolder2.db.getFirstRegistrationDao()
        val count = offlineDao.getCountById(id)
        return count > 0
    }
}
