/*
 * Serializes a LicenceKey to JSON, encrypts it with KeyStoreCrypto and stores the cipher as one
 * string under StoreKeys.licenceKey. Because it is a suspend function of MutablePreferences, an
 * instance fits a DataStore edit block directly.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import storekeys.StoreKeys

/**
 * Encrypts the serialized licence key and stores the joined cipher bytes.
 */
class SaveLicenceKeyEdit(
    private val value: LicenceKey,
    private val crypto: KeyStoreCrypto
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val str = Json.encodeToString(LicenceKey.serializer(), value)
        val raw = try {
            crypto.encrypt(str)
        } catch (e: Exception) {
            println("DataStore SecureEdit Error for LicenceKey \n${e.stackTrace.contentToString()}")
            // Rethrowing skips the write below, so the preference keeps its previous value.
            throw e
        }
        val joined = raw.joinToString(DataConstants.bytesSeparator)
        prefs[StoreKeys.licenceKey] = joined
    }
}
