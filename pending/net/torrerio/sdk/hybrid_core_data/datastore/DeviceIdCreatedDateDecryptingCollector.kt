/*
 * Decodes the quaternaryKey entry of each Preferences snapshot into a TodayDate. The stored text
 * is split into byte numbers, decrypted with KeyStoreCrypto and parsed as JSON before emission.
 * Decryption failures and empty plaintext both throw, stopping the upstream collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DeviceIdCreatedDateDecryptingCollector(
    private val downstream: FlowCollector<TodayDate>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        val fetchValue = value[FeatureFlagKeys.quaternaryKey] ?: ""

        // Pieces "12", "-3" and "7" give a three-byte array; a piece outside -128..127 or an empty
        // piece throws NumberFormatException.
        val encoded = fetchValue.split(DataConstants.separator).map { it.toByte() }

        val byteArray = encoded.toByteArray()
        val decryptedValue: String = try {
            keyStoreCrypto.decrypt(byteArray)
        } catch (throwable: Exception) {
            // The wrapped exception keeps only the original message, not its stack.
            throw Exception(
                "Decrypt Value: $fetchValue, String: ${byteArray.decodeToString()} \nError: ${throwable.message}"
            )
        }

        if (decryptedValue.isNotEmpty()) {
            val decryptedKey = Json.decodeFromString<TodayDate>(decryptedValue)
            downstream.emit(decryptedKey)
        } else {
            throw Exception(
                "DecryptedValue $decryptedValue of ${byteArray.decodeToString()} is empty... \nFetchValue $fetchValue "
            )
        }


    }
}
