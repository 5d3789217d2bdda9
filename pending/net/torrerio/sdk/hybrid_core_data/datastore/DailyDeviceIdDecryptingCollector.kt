/*
 * Turns each Preferences snapshot into a DeviceId. It reads the text under tertiaryKey and splits
 * it on DataConstants.separator into byte numbers. It decrypts those bytes with KeyStoreCrypto,
 * parses the plaintext as JSON and emits the result downstream. Every failure is thrown rather
 * than skipped, which ends the collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DailyDeviceIdDecryptingCollector(
    private val downstream: FlowCollector<DeviceId>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // A missing key becomes an empty string, whose single empty piece fails toByte with
        // NumberFormatException, outside the try below.
        val fetchValue = value[FeatureFlagKeys.tertiaryKey] ?: ""
        // Stored value is a list of byte values joined by the separator
        val encoded = fetchValue.split(DataConstants.separator).map { it.toByte() }
        val byteArray = encoded.toByteArray()
        val decryptedValue: String = try {
            keyStoreCrypto.decrypt(byteArray)
        } catch (throwable: Exception) {
            // Only the cause's message survives, alongside the stored text and the bytes read as
            // UTF-8.
            throw Exception(
                "Decrypt Value: $fetchValue, String: ${byteArray.decodeToString()} \nError: ${throwable.message}"
            )
        }

        if (decryptedValue.isNotEmpty()) {
            val decryptedKey = Json.decodeFromString<DeviceId>(decryptedValue)
            downstream.emit(decryptedKey)
        } else {
            throw Exception(
                "DecryptedValue $decryptedValue of ${byteArray.decodeToString()} is empty... \nFetchValue $fetchValue "
            )
        }

    }
}
