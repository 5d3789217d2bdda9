/*
 * Keeps stored app package names in step with a given list of current names, encrypting names on
 * write and decrypting them to compare. markDeletedApps reads all rows and splits them by
 * isNotDeleted. It then first adds or revives names that are not active, and afterwards stamps
 * deletedDate on active rows missing from the list. getActiveApps returns the decrypted names of
 * non-deleted rows, and encryption and decryption run under one shared lock.
 */
package net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps

import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_core_data.base.SecureConverter
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp
import net.torrerio.sdk.hybrid_core_data.vskor.entities.isNotDeleted
import net.torrerio.sdk.hybrid_security.api.DaoSecurity
import net.torrerio.sdk.hybrid_security.dao.DaoCrypto
import java.util.Date

internal class SecureUserAppsDao(
    private val dao: UserAppsDao,
    cryptoo : DaoCrypto,
) : SecureConverter {
    private val lock = Object()
    /**
     * Every encrypt and decrypt call except the decrypt override goes through this DaoSecurity
     * instance.
     */
    private val crypto = DaoSecurity.getInstance()

    private fun decryptAppName(obj: UserApp, crypto: DaoCrypto): String {
        var returnItem = ""
        // Holding lock serializes this decryption with the encryption in saveApps.
        synchronized(lock) {
            returnItem = crypto.decrypt(obj.packageName)
        }
        return returnItem
    }

    override fun decrypt(o: Any, crypto: DaoCrypto): Any {
        return decryptAppName(o as UserApp, crypto)
    }

    suspend fun getActiveApps(): List<String> {
        return dao.readAll().filter { it.isNotDeleted() }.map { decryptAppName(it, crypto) }
    }

    suspend fun markDeletedApps(appNames: List<String>) {
        // An empty list returns early, so no stored row is marked deleted.
        if (appNames.isEmpty())
            return

        val (activeApps, deletedApps) = splitActiveAndDeleted()

        // Nothing stored yet: save all given apps
        if (activeApps.isEmpty() && deletedApps.isEmpty()) {
            saveApps(appNames)
            return
        }

        // Both steps work on the activeApps snapshot read before either step writes.
        syncApps(activeApps, appNames, deletedApps)
        updateDeletedApps(activeApps, appNames)
    }

    private suspend fun splitActiveAndDeleted(): Pair<List<UserApp>, List<UserApp>> {
        return dao.readAll().partition { it.isNotDeleted() }
    }

    private suspend fun touchApps(names: List<String>) {
        // Re-reads every row and keeps the non-deleted ones whose decrypted name is in names, then
        // sets their deletedDate to the current time.
        val appsToUpdate = dao.readAll().filter {
            decryptAppName(it, crypto) in names
        }.filter {
            it.isNotDeleted()
        }.map {
            it.copy(deletedDate = Date())
        }

        dao.saveUserApps(appsToUpdate)
    }

    private suspend fun syncApps(
        activeApps: List<UserApp>,
        appNames: List<String>,
        deletedApps: List<UserApp>,
    ) {
        // Example: with active a and b, given b, c and d, and deleted c, newApps is c and d. Then
        // d is saved as a new row and the stored c row gets a fresh entryDate.
        val newApps = appNames.filter { it !in activeApps.map { decryptAppName(it, crypto) } }
        if (newApps.isEmpty())
            return

        // Names already stored as deleted are updated, the others are saved as new apps
        val namesOfIgnoredApps = deletedApps.map { decryptAppName(it, crypto) }
        val currentApps = newApps.filter { it in namesOfIgnoredApps }
        val nAppsToSave = newApps.filter { it !in namesOfIgnoredApps }
        saveApps(nAppsToSave)
        val nAppsToUpdate = deletedApps.filter {
            decryptAppName(it, crypto) in currentApps
        }.map {
            it.copy(entryDate = Date())
        }

        dao.saveUserApps(nAppsToUpdate)
    }

    private suspend fun updateDeletedApps(
        activeApps: List<UserApp>,
        appNames: List<String>,
    ) {
        // Continuing the example, active a is not in the given list, so touchApps receives a.
        val deletedApps = activeApps.filterNot { decryptAppName(it, crypto) in appNames }
        val dAppNames = deletedApps.map { decryptAppName(it, crypto) }

        if (dAppNames.isEmpty())
            return

        touchApps(dAppNames)
    }

    private suspend fun saveApps(names: List<String>) {
        if (names.isEmpty())
            return

        val apps = names.map {
            val userApp: UserApp
            synchronized(lock) {
                val date = Date()
                // A failed encryption is printed and replaced with Constants.EMPTY instead of
                // propagating.
                val encryptedString = try {
                    crypto.encrypt(it)
                } catch (ex: Exception) {
                    println("Encrypt Error for an appName")
                    Constants.EMPTY
                }
                // Both date arguments get the same timestamp.
                userApp = UserApp(encryptedString, date, date)
            }
            userApp
        }.filter {
            it.packageName.isNotEmpty()
        }

        dao.saveUserApps(apps)
    }
}
