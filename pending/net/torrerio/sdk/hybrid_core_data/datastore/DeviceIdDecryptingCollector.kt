/*
 * Produces a DeviceId from the secondaryKey entry of each Preferences snapshot. The entry is split
 * on DataConstants.separator into bytes, decrypted by KeyStoreCrypto and parsed from JSON, then
 * emitted downstream. Any step's failure propagates as an exception and ends the collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import app.db.inserts.FeatureFlagKeys
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DeviceIdDecryptingCollector(
    private val downstream: FlowCollector<DeviceId>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // With no stored entry the split yields one empty piece, so toByte throws before
        // decryption is tried.
        val fetchValue = value[FeatureFlagKeys.secondaryKey] ?: ""


        val encoded = fetchValue.split(DataConstants.separator).map { it.toByte() }

        val byteArray = encoded.toByteArray()
        val decryptedValue: String = try {
            keyStoreCrypto.decrypt(byteArray)
        } catch (throwable: Exception) {
            throw Exception(
                "Decrypt Value: $fetchValue, String: ${byteArray.decodeToString()} \nError: ${throwable.message}"
            )
        }

        // Empty plaintext is thrown rather than skipped, so downstream only ever receives a parsed
        // DeviceId.
        if (decryptedValue.isNotEmpty()) {
            // Text that is not valid JSON for DeviceId throws a kotlinx.serialization exception
            // here, outside the try.
            val decryptedKey = Json.decodeFromString<DeviceId>(decryptedValue)
            downstream.emit(decryptedKey)
        } else {
            throw Exception(
                "DecryptedValue $decryptedValue of ${byteArray.decodeToString()} is empty... \nFetchValue $fetchValue "
            )
        }
    }
}
