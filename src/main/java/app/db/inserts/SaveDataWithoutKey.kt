/*
 * Reads the licence key from the hybrid data store, using the crypto held by the given
 * HybridPrefImp, and returns it; no key argument is taken.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal suspend fun saveDataWithoutKey(context: Context,prefImp: HybridPrefImp) =
    HybridDataStore.getLicenceKey(store = getVlxHybridDataStore(context), crypto = prefImp.keyStoreCrypto)
