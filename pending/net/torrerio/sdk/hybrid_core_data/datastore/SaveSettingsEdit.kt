/*
 * Turns SdkSettings into JSON, encrypts it through KeyStoreCrypto and stores the joined cipher
 * under the one fixed key StoreKeys.settings, so each successful call replaces the settings saved
 * before.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import storekeys.StoreKeys

/**
 * Encrypts the serialized SDK settings with [KeyStoreCrypto.encrypt] and stores
 * the joined cipher bytes under the settings key.
 */
class SaveSettingsEdit(
    private val value: SdkSettings,
    private val crypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val str = Json.encodeToString(SdkSettings.serializer(), value)
        val raw = try {
            crypto.encrypt(str)
        } catch (e: Exception) {
            println("DataStore SecureEdit Error for ${value.toString()} \n${e.stackTrace.contentToString()}")
            throw e
        }
        // joinToString writes each cipher element in its default text form, so elements 12 and -7
        // become 12, the separator, then -7.
        val joined = raw.joinToString(DataConstants.bytesSeparator)
        prefs[StoreKeys.settings] = joined
    }
}
