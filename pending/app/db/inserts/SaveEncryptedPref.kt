package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.vlxHybridDataStore

/**
 * Stores key as the licence key and passes it prefImp's keyStoreCrypto.
 */
internal suspend fun saveEncryptedPref(context: Context, key: String, prefImp: HybridPrefImp) =
    HybridDataStore.saveLicenceKey(
        context = context.vlxHybridDataStore,
        secureString = key,
        keyStoreCrypto = prefImp.keyStoreCrypto
    )
