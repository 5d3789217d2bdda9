/*
 * Serializes a Feature to JSON, encrypts it and stores the cipher string under a preference key
 * built from a Feature's command. The stored content comes from value while the key comes from
 * feature, so a caller passing two different Feature objects stores one under the other's key.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import prefkeys.PrefKeys

/**
 * Encrypts the serialized feature and stores it under a key derived from the feature's command.
 */
class SetFeatureEdit(
    private val value: Feature,
    private val crypto: KeyStoreCrypto,
    private val feature: Feature
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val str = Json.encodeToString(Feature.serializer(), value)
        val raw = try {
            crypto.encrypt(str)
        } catch (e: Exception) {
            println("DataStore SecureEdit Error for ${value.toString()} \n${e.stackTrace.contentToString()}")
            // Nothing is written when encryption fails.
            throw e
        }
        val joined = raw.joinToString(DataConstants.bytesSeparator)
        prefs[PrefKeys.stringKey(feature.command)] = joined
    }
}
