/*
 * Passes the app list fixed at construction to the DAO's markDeletedApps and writes nothing else.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao

internal class UserAppsSaver(
    private val dao: SecureUserAppsDao,
    private val apps: List<String>,
) {

    suspend operator fun invoke() {
        dao.markDeletedApps(apps)
    }
}
