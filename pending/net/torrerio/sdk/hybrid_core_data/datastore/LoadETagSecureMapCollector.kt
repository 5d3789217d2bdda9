/*
 * Reverses SaveETagSecureEdit by running its steps in the opposite order. It reads the octonaryKey
 * string, parses it back into bytes, decrypts them and decodes the JSON text into an ETag for
 * downstream.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class LoadETagSecureMapCollector(
    private val downstream: FlowCollector<ETag>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {

        val fetchValue = (value as Preferences)[FeatureFlagKeys.octonaryKey.value].orEmpty()
        // The encrypted payload is stored as separator-joined byte values
        val cryptLoad = fetchValue.split(DataConstants.stringB).map{
            // Each piece must be a decimal in -128..127. For example, pieces 12, -5 and 100 give a
            // three-byte array, while a piece of 200 or an empty piece throws
            // NumberFormatException.
            it.toByte()
        }.toByteArray()

        val decryptedValue = try{
            keyStoreCrypto.decrypt(cryptLoad)
        }catch (ex: Exception){
            throw Exception("Decrypt Value: $fetchValue, String: ${cryptLoad.decodeToString()} \nError: ${ex.message}")
        }

        // Empty plaintext throws instead of emitting, so downstream only ever receives decoded
        // ETag objects.
        if(decryptedValue.isNotEmpty()){
            val json = Json
            val decryptedObject = json.decodeFromString(ETag.serializer(), decryptedValue)
            downstream.emit(decryptedObject)
        }else{
            throw Exception("DecryptedValue $decryptedValue of ${cryptLoad.decodeToString()} is empty... \nFetchValue $fetchValue ")
        }
    }
}
