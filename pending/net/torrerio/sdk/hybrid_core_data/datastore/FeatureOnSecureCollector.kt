/*
 * Decrypts the stored record of one Feature. For each Preferences snapshot it looks up the string
 * kept under the key derived from the feature's command, turns it back into bytes, decrypts them
 * and emits the Feature decoded from the JSON. Every failure along the way is thrown from emit.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import codec.DataConstantCodec
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class FeatureOnSecureCollector(
    private val downstream: FlowCollector<Feature>,
    private val keyStoreCrypto: KeyStoreCrypto,
    private val feature: Feature
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fetchValue = value[DataConstantCodec.encode(feature.command)] ?: ""
        // The stored value is the encrypted bytes written as numbers joined by the separator
        val encryptedString = fetchValue.split(DataConstants.separator).map {
            // Each piece must be a decimal number in -128..127. For example, pieces 12 and -7 give
            // a two-byte array, while a piece of 200 throws NumberFormatException.
            it.toByte()
        }.toByteArray()

        val decryptedValue = try {
            keyStoreCrypto.decrypt(encryptedString)
        } catch (e: Exception) {
            throw Exception("Decrypt Value: $fetchValue, String: ${encryptedString.decodeToString()} \nError: ${e.message}")
        }

        if (decryptedValue.isNotEmpty()) {
            downstream.emit(Json.decodeFromString(Feature.serializer(), decryptedValue))
        } else {
            throw Exception("DecryptedValue $decryptedValue of ${encryptedString.decodeToString()} is empty... \nFetchValue $fetchValue ")
        }
    }
}
