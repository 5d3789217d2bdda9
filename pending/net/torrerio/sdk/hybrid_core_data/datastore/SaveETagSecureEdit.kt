/*
 * Builds a DataStore edit transform that stores an ETag encrypted under octonaryKey. This is the
 * entry LoadETagSecureMapCollector reads back by splitting, parsing bytes, decrypting and
 * JSON-decoding. The write replaces any previous ETag.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class SaveETagSecureEdit(
    private val value: ETag,
    private val keyStoreCrypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.apply {
            val json = Json
            val encryptableString = json.encodeToString(ETag.serializer(), value)
            val encryptedValue = try{
                keyStoreCrypto.encrypt(encryptableString)
            }catch (ex: Exception){
                println("DataStore SecureEdit Error for $value \n${ex.stackTrace.contentToString()}")
                throw ex
            }
            // Stored as separator-joined byte values
            this[FeatureFlagKeys.octonaryKey.value] = encryptedValue.joinToString(DataConstants.stringB)
        }
    }
}
