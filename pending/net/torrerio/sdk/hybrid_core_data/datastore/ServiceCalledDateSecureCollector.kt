/*
 * Reads the encrypted TodayDate stored for one HybridCall from each Preferences snapshot, keyed by
 * the encoded command of that call. It emits the value downstream after decrypting and
 * JSON-decoding it. Any step that fails throws from emit, which ends the surrounding collection.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import codec.DataConstantCodec
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class ServiceCalledDateSecureCollector(
    private val downstream: FlowCollector<TodayDate>,
    private val keyStoreCrypto: KeyStoreCrypto,
    private val call: HybridCall
):  FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val fetchValue = value[DataConstantCodec.encode(call.command)] ?: ""
        // The stored value is the encrypted bytes written as numbers joined by the separator
        val encryptedString = fetchValue.split(DataConstants.separator).map {
            it.toByte()
        }.toByteArray()

        val decryptedValue = try {
            keyStoreCrypto.decrypt(encryptedString)
        } catch (e: Exception) {
            // Only the message of the decrypt failure is carried over, together with the raw
            // stored string and the bytes read as UTF-8 text; the original exception is not
            // attached as a cause.
            throw Exception("Decrypt Value: $fetchValue, String: ${encryptedString.decodeToString()} \nError: ${e.message}")
        }

        if (decryptedValue.isNotEmpty()) {
            downstream.emit(Json.decodeFromString(TodayDate.serializer(), decryptedValue))
        } else {
            throw Exception("DecryptedValue $decryptedValue of ${encryptedString.decodeToString()} is empty... \nFetchValue $fetchValue ")
        }
    }
}
