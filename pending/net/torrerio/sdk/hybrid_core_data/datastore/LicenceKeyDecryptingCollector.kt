/*
 * Emits a LicenceKey for each Preferences snapshot. It reads the quinaryKey text, turns it into
 * bytes, decrypts them with KeyStoreCrypto and decodes the plaintext as JSON. Errors in parsing,
 * decryption or decoding are thrown, which halts the upstream collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class LicenceKeyDecryptingCollector(
    private val downstream: FlowCollector<LicenceKey>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fetchValue = value[FeatureFlagKeys.quinaryKey] ?: ""
        // Each piece must parse as a signed byte; "-3" gives -3, while "200" or an empty piece
        // throws NumberFormatException.
        val encoded = fetchValue.split(DataConstants.separator).map { it.toByte() }
        val byteArray = encoded.toByteArray()
        val decryptedValue: String = try {
            keyStoreCrypto.decrypt(byteArray)
        } catch (throwable: Exception) {
            throw Exception(
                "Decrypt Value: $fetchValue, String: ${byteArray.decodeToString()} \nError: ${throwable.message}"
            )
        }

        // Empty plaintext raises an exception, so no default LicenceKey is ever emitted.
        if (decryptedValue.isNotEmpty()) {
            val decryptedKey = Json.decodeFromString<LicenceKey>(decryptedValue)
            downstream.emit(decryptedKey)
        } else {
            throw Exception(
                "DecryptedValue $decryptedValue of ${byteArray.decodeToString()} is empty... \nFetchValue $fetchValue "
            )
        }
    }
}
