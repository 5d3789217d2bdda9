/*
 * Builds a suspend transform of the shape DataStore's edit accepts, for storing a Cloud value
 * encrypted. The value is JSON-encoded, then encrypted with KeyStoreCrypto, then written under
 * senaryKey, replacing any earlier entry there.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class SaveCloudEnabledSecureEdit(
    private val value: Cloud,
    private val keyStoreCrypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.apply {
            val json = Json
            val encryptableString = json.encodeToString(Cloud.serializer(), value)
            val encryptedValue = try{
                keyStoreCrypto.encrypt(encryptableString)
            }catch (ex: Exception){
                println("DataStore SecureEdit Error for $value \n${ex.stackTrace.contentToString()}")
                throw ex
            }
            // Stored as separator-joined byte values
            this[FeatureFlagKeys.senaryKey.value] = encryptedValue.joinToString(DataConstants.stringB)
        }
    }
}
