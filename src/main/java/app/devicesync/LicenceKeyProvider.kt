/*
 * Reads the stored licence key by passing the DataStore data through secureMap with the given
 * KeyStoreCrypto, and returns a fallback string on failure.
 */
package app.devicesync

import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import net.torrerio.sdk.core.dataStore.LicenceKey
import net.torrerio.sdk.hybrid_core_data.datastore.secureMap
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

object LicenceKeyProvider {

    suspend fun getLicenceKey(
        dataStore: DataStore<Preferences>, keyStoreCrypto: KeyStoreCrypto
    ): String {

        return try {
            val licenceKeyData = dataStore.data.secureMap<LicenceKey>(keyStoreCrypto) { it[licenceKeyPreference] }.first()

            (licenceKeyData as LicenceKey).key
        } catch (e: Exception) {
            Log.e(
                HeaderKeys.coreDataStoreLabel.value,
                "Get LicenceKey Error -> " + e.message
            )
            // Any failure, including a missing value that makes the cast throw, returns the same
            // label string used as the log tag.
            HeaderKeys.coreDataStoreLabel.value
        }
    }
}
