/*
 * Turns each Preferences snapshot into a Cloud value. It reads the string under the cloud key,
 * rebuilds the encrypted bytes from it, decrypts them with the KeyStoreCrypto and decodes the
 * resulting JSON before passing it downstream. One snapshot gives one downstream emit, and any
 * failure throws out of emit, which ends the collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class CloudEnabledSecureCollector(
    private val downstream: FlowCollector<Cloud>,
    private val keyStoreCrypto: KeyStoreCrypto
):  FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
            // A missing key falls back to an empty string, whose single empty piece cannot parse
            // as a byte, so emit throws NumberFormatException before any decryption.
            val fetchValue = value[FeatureFlagKeys.cloudKey.value] ?: ""
            // The stored value is the encrypted bytes written as numbers joined by the separator
            val encryptedString = fetchValue.split(DataConstants.separator).map {
                it.toByte()
            }.toByteArray()

            val decryptedValue = try {
                keyStoreCrypto.decrypt(encryptedString)
            } catch (e: Exception) {
                throw Exception("Decrypt Value: $fetchValue, String: ${encryptedString.decodeToString()} \nError: ${e.message}")
            }

            if (decryptedValue.isNotEmpty()) {
                downstream.emit(Json.decodeFromString(Cloud.serializer(), decryptedValue))
            } else {
                throw Exception("DecryptedValue $decryptedValue of ${encryptedString.decodeToString()} is empty... \nFetchValue $fetchValue ")
            }
    }
}
