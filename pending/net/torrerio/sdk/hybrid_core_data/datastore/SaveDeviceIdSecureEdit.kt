/*
 * Builds a DataStore edit transform that stores a DeviceId encrypted under secondaryKey, apart
 * from the tertiaryKey entry written by SaveDailyDeviceIdSecureEdit. The value is JSON-encoded,
 * encrypted, and written as text, overwriting any earlier entry.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class SaveDeviceIdSecureEdit(
    private val value: DeviceId,
    private val keyStoreCrypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.apply {
            val json = Json
            val encryptableString = json.encodeToString(DeviceId.serializer(), value)
            val encryptedValue = try{
                keyStoreCrypto.encrypt(encryptableString)
            }catch (ex: Exception){
                println("DataStore SecureEdit Error for $value \n${ex.stackTrace.contentToString()}")
                // Rethrowing the same exception makes the edit fail, so DataStore commits no
                // change for this key.
                throw ex
            }
            // Stored as separator-joined byte values
            this[FeatureFlagKeys.secondaryKey.value] = encryptedValue.joinToString(DataConstants.stringB)
        }
    }
}
