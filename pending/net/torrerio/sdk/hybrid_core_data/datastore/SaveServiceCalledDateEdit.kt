/*
 * Serializes a TodayDate to JSON, encrypts it and writes the cipher string into the preferences
 * under a key built from the HybridCall's command. Encryption errors are printed with the date's
 * toString and rethrown before anything is written.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import prefkeys.PrefKeys

/**
 * Same pattern as SetFeatureEdit but for service call dates.
 * Uses the HybridCall command to derive the preference key.
 */
class SaveServiceCalledDateEdit(
    private val value: TodayDate,
    private val crypto: KeyStoreCrypto,
    private val call: HybridCall
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val str = Json.encodeToString(TodayDate.serializer(), value)
        val raw = try {
            crypto.encrypt(str)
        } catch (e: Exception) {
            println("DataStore SecureEdit Error for ${value.toString()} \n${e.stackTrace.contentToString()}")
            throw e
        }
        val joined = raw.joinToString(DataConstants.bytesSeparator)
        // Saving again for the same call command overwrites the date stored earlier under that
        // key.
        prefs[PrefKeys.stringKey(call.command)] = joined
    }
}
