/*
 * Builds a DataStore edit transform that stores a DeviceId encrypted under tertiaryKey.
 * SaveDeviceIdSecureEdit stores the same type under secondaryKey, so the two entries stay
 * separate. The value is JSON-encoded before encryption, and any earlier entry under the key is
 * overwritten.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class SaveDailyDeviceIdSecureEdit(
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
                // Rethrowing after logging makes the transform fail, so a DataStore edit running
                // it keeps the previously stored data.
                throw ex
            }
            // Stored as separator-joined byte values
            this[FeatureFlagKeys.tertiaryKey.value] = encryptedValue.joinToString(DataConstants.stringB)
        }
    }
}
