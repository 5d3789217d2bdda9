/*
 * Fetches the active user apps, logs how many there are under the repository's tag, and returns
 * the list unchanged.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorRepoImp
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.SecureUserAppsDao

internal suspend fun readUserApps(
    userAppsDao: SecureUserAppsDao,
    repo: VSkorRepoImp
): List<*> {
    val userApps = userAppsDao.getActiveApps()
    // Logged at error level through LOGE; an empty list logs a count of 0.
    LogUtils.LOGE(repo.logTag, "Read User Apps Count: " + userApps.size)
    return userApps
}
