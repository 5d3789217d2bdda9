/*
 * Builds a DataStore edit transform that stores a TodayDate encrypted under quaternaryKey. The
 * value is serialized to JSON, encrypted with KeyStoreCrypto, and written as text, replacing
 * whatever the key held before.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class SaveDeviceIdCreatedDateSecureEdit(
    private val value: TodayDate,
    private val keyStoreCrypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.apply {
            val json = Json
            val encryptableString = json.encodeToString(TodayDate.serializer(), value)
            val encryptedValue = try{
                keyStoreCrypto.encrypt(encryptableString)
            }catch (ex: Exception){
                println("DataStore SecureEdit Error for $value \n${ex.stackTrace.contentToString()}")
                // Rethrowing after logging makes the transform fail, so a DataStore edit running
                // it keeps the previously stored data.
                throw ex
            }
            // Stored as separator-joined byte values
            this[FeatureFlagKeys.quaternaryKey.value] = encryptedValue.joinToString(DataConstants.stringB)
        }
    }
}
