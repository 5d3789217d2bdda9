package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.vlxHybridDataStore

/**
 * Reads the stored licence key using prefImp's keyStoreCrypto and returns it.
 */
internal suspend fun saveDataWithoutKey(context: Context,prefImp: HybridPrefImp) =
    HybridDataStore.getLicenceKey(context = context.vlxHybridDataStore, keyStoreCrypto = prefImp.keyStoreCrypto)
