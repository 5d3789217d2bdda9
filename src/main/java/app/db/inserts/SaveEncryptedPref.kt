/*
 * Saves the given key as the licence key in the hybrid data store, with the HybridPrefImp's
 * keyStoreCrypto as crypto; blank keys are not filtered here.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal suspend fun saveEncryptedPref(context: Context, key: String, prefImp: HybridPrefImp) =
    HybridDataStore.saveLicenceKey(
        store = getVlxHybridDataStore(context),
        licenceKey = key,
        crypto = prefImp.keyStoreCrypto
    )
