/*
 * Serializes a FirstRegisterDone value to JSON, encrypts it with KeyStoreCrypto and saves the
 * separator-joined cipher under StoreKeys.firstRegisterDone, replacing any earlier entry. Its
 * shape lets it serve as the transform of a preferences edit, and an encryption exception is
 * printed, then rethrown so that entry stays unchanged.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import storekeys.StoreKeys

class SetFirstRegisterDoneEdit(
    private val value: FirstRegisterDone,
    private val crypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val str = Json.encodeToString(FirstRegisterDone.serializer(), value)
        val raw = try {
            crypto.encrypt(str)
        } catch (e: Exception) {
            println("DataStore SecureEdit Error for ${value.toString()} \n${e.stackTrace.contentToString()}")
            throw e
        }
        val joined = raw.joinToString(DataConstants.bytesSeparator)
        prefs[StoreKeys.firstRegisterDone] = joined
    }
}
