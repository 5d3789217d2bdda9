/*
 * Reads and writes the licence key and customer ID in the context's credential data store. Writes
 * are encrypted through secureEdit. A failed read yields a warning text instead of an exception.
 */
package app.devicesync

import android.content.Context
import net.torrerio.sdk.core.dataStore.CustomerId
import net.torrerio.sdk.core.dataStore.LicenceKey
import net.torrerio.sdk.hybrid_core_data.datastore.secureEdit
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

object CredentialStore {

    private val errorMessage by lazy { "Failed to read stored licence key: " }
    /**
     * This one KeyStoreSecurity instance is used for the read and for both encrypted writes in
     * this object.
     */
    private val security = KeyStoreSecurity.getInstance()

    /**
     * Returns the licence key cast to String. If the read or the cast throws, it returns
     * WebConstants.warningMessage, so callers see failure as that text.
     */
    suspend fun readStoredCredential(context: Context): String = try {
        LicenceKeyProvider.getLicenceKey(context.credentialDataStore, security) as String
    } catch (e: Exception) {
        errorMessage
        e.message
        WebConstants.warningMessage
    }

    /**
     * The key is saved encrypted. Write failures are caught here and never reach the caller, which
     * cannot tell whether the key was stored.
     */
    suspend fun saveLicenceKey(context: Context, s: String) {
        try {
            val licenceKey = LicenceKey(s)
            context.credentialDataStore.secureEdit(licenceKey, security) { preferences, value -> preferences[licenceKeyPreference] = value }
        } catch (e: Exception) {
            errorMessage
            e.message
        }
    }

    /**
     * Same encrypted write as saveLicenceKey, but stored under customerIdPreference; any exception
     * is caught here as well.
     */
    suspend fun saveCustomerId(context: Context, s: String) {
        try {
            val id = CustomerId(s)
            context.credentialDataStore.secureEdit(id, security) { preferences, value -> preferences[customerIdPreference] = value }
        } catch (e: Exception) {
            errorMessage
            e.message
        }
    }
}
