/*
 * Stores the given enabled flag through HybridDataStore.saveCloudEnabled in the context's
 * DataStore, using the prefs' keyStoreCrypto; nothing is returned.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

suspend fun setFeatureState(enabled: Boolean, context: Context, prefs: HybridPrefImp) {
    HybridDataStore.saveCloudEnabled(enabled, getVlxHybridDataStore(context), prefs.keyStoreCrypto)
}
