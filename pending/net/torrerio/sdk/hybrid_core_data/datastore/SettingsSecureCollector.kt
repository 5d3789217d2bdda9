/*
 * Decrypts the SDK settings kept under the settings key of each Preferences snapshot and emits
 * them downstream as SdkSettings, one value per snapshot. A snapshot that cannot be read,
 * decrypted or decoded makes emit throw.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class SettingsSecureCollector(
    private val downstream: FlowCollector<SdkSettings>,
    private val keyStoreCrypto: KeyStoreCrypto
):  FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fetchValue = value[FeatureFlagKeys.settingsKey.value] ?: ""
        // The stored value is the encrypted bytes written as numbers joined by the separator
        val encryptedString = fetchValue.split(DataConstants.separator).map {
            it.toByte()
        }.toByteArray()

        val decryptedValue = try {
            keyStoreCrypto.decrypt(encryptedString)
        } catch (e: Exception) {
            throw Exception("Decrypt Value: $fetchValue, String: ${encryptedString.decodeToString()} \nError: ${e.message}")
        }

        // An empty decryption result throws with its own message. Non-empty text that does not
        // match SdkSettings makes decodeFromString throw instead.
        if (decryptedValue.isNotEmpty()) {
            downstream.emit(Json.decodeFromString(SdkSettings.serializer(), decryptedValue))
        } else {
            throw Exception("DecryptedValue $decryptedValue of ${encryptedString.decodeToString()} is empty... \nFetchValue $fetchValue ")
        }
    }
}
