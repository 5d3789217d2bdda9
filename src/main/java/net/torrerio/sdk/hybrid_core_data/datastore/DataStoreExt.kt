package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import net.torrerio.sdk.hybrid_core_data.DataConstants
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.AppListFeature
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.BLEFeature
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

/**
 * The JSON form of the stored values; a Feature is written with its library's type, so it reads
 * back as the same library.
 */
@PublishedApi
internal val secureJson = Json {
    serializersModule = SerializersModule {
        polymorphic(Feature::class) {
            subclass(AppListFeature::class)
            subclass(BLEFeature::class)
        }
    }
}

/**
 * Serializes [value] to JSON, encrypts it and hands the encoded bytes to [editStore] before save.
 */
suspend inline fun <reified T> DataStore<Preferences>.secureEdit(
    value: T,
    crypto: KeyStoreCrypto,
    crossinline editStore: (MutablePreferences, String) -> Unit
): Preferences = updateData { preferences ->
    val encrypted = crypto.encrypt(secureJson.encodeToString(value))
    preferences.toMutablePreferences().apply {
        // Each encrypted byte is written as its signed decimal text, so bytes -12 and 5 become
        // "-12" and "5" joined by the separator; secureMap splits on the same separator.
        editStore(this, encrypted.joinToString(DataConstants.INSTANCE.getSeparator()))
    }
}

/**
 * Decrypts the value read by [fetchValue] with [keyStoreCrypto] and maps it to [T].
 */
inline fun <reified T> Flow<Preferences>.secureMap(
    keyStoreCrypto: KeyStoreCrypto,
    crossinline fetchValue: (Preferences) -> String?
): Flow<T> = map { preferences ->
    val fetchedValue = fetchValue(preferences) ?: throw NoSuchElementException("no stored value")
    // stored as separator-joined signed byte values
    val bytes = fetchedValue.split(DataConstants.INSTANCE.getSeparator()).map { it.toByte() }.toByteArray()
    // Any decrypt failure is rethrown with the stored text, keeping only the original message.
    val decryptedValue = try {
        keyStoreCrypto.decrypt(bytes)
    } catch (e: Exception) {
        throw Exception(
            "Decrypt Value: $fetchedValue, String: ${String(bytes, Charsets.UTF_8)} \nError: ${e.message}"
        )
    }
    // An empty plaintext is rejected here instead of being passed to the JSON decoder.
    if (decryptedValue.isNotEmpty()) {
        secureJson.decodeFromString<T>(decryptedValue)
    } else {
        throw Exception(
            "DecryptedValue $decryptedValue of ${String(bytes, Charsets.UTF_8)} is empty... \nFetchValue $fetchedValue "
        )
    }
}
