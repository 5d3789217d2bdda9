/*
 * Saves the key argument as the settings JSON string in the hybrid data store, with the
 * HybridPrefImp's crypto; the string is passed as given and blank input is not rejected.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal  suspend fun saveEncryptedPrefValue(context: Context, key: String, prefImp: HybridPrefImp) =
    HybridDataStore.saveSettings(
        store = getVlxHybridDataStore(context),
        jsonString = key,
        crypto = prefImp.keyStoreCrypto
    )
