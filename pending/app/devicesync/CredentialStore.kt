package app.devicesync

import android.content.Context
import androidx.datastore.preferences.core.edit
import net.torrerio.sdk.core.dataStore.CustomerId
import net.torrerio.sdk.core.dataStore.LicenceKey
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

object CredentialStore {

    private val errorMessage by lazy { "Failed to read stored licence key: " }
    private val security = KeyStoreSecurity.getInstance()

    /**
     * Any exception, including a failed String cast, returns WebConstants.warningMessage in place
     * of a key, so callers must tell the two apart.
     */
    suspend fun readStoredCredential(context: Context): String = try {
        CoreDataStore.getLicenceKey(context.credentialDataStore, security) as String
    } catch (e: Exception) {
        errorMessage
        e.message
        WebConstants.warningMessage
    }

    /**
     * Write failures are caught here and never reach the caller, which cannot tell whether the key
     * was stored.
     */
    suspend fun saveLicenceKey(context: Context, s: String) {
        try {
            val licenceKey = LicenceKey(s)
            context.credentialDataStore.edit { preferences -> preferences[licenceKey.key] = licenceKey.value }
        } catch (e: Exception) {
            errorMessage
            e.message
        }
    }

    /**
     * As with the licence key, a failed write is caught and never surfaced.
     */
    suspend fun saveCustomerId(context: Context, s: String) {
        try {
            val id = CustomerId(s)
            context.credentialDataStore.edit { preferences -> preferences[id.key] = id.value }
        } catch (e: Exception) {
            errorMessage
            e.message
        }
    }
}
