/*
 * Turns each Preferences snapshot into a FirstRegisterDone. It reads one stored string, rebuilds
 * its bytes, decrypts them with KeyStoreCrypto and decodes the resulting JSON. Any failure along
 * the way throws, which ends the collection rather than skipping that snapshot.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences

import app.db.inserts.FeatureFlagKeys

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class IsFirstRegistrationDoneSecureMapCollector(
    private val downstream: FlowCollector<FirstRegisterDone>,
    private val keyStoreCrypto: KeyStoreCrypto
) : FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {

        // If the key is absent, orEmpty gives an empty string. That splits into one empty piece,
        // and toByte on it throws NumberFormatException.
        val fetchValue = (value as Preferences)[FeatureFlagKeys.septenaryKey.value].orEmpty()
        // The encrypted payload is stored as separator-joined byte values
        val cryptLoad = fetchValue.split(DataConstants.stringB).map{
            it.toByte()
        }.toByteArray()

        val decryptedValue = try{
            keyStoreCrypto.decrypt(cryptLoad)
        }catch (ex: Exception){
            // The new exception carries only ex.message; the original exception is not chained as
            // its cause.
            throw Exception("Decrypt Value: $fetchValue, String: ${cryptLoad.decodeToString()} \nError: ${ex.message}")
        }

        if(decryptedValue.isNotEmpty()){
            val json = Json
            val decryptedObject = json.decodeFromString(FirstRegisterDone.serializer(), decryptedValue)
            downstream.emit(decryptedObject)
        }else{
            throw Exception("DecryptedValue $decryptedValue of ${cryptLoad.decodeToString()} is empty... \nFetchValue $fetchValue ")
        }
    }
}
