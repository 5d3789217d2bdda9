/*
 * Loads the stored ETag by passing HybridDataStore.loadETag the data store obtained from the
 * context and the preference object's keyStoreCrypto, and returns that result.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

class LoadHybridDataStore(private val context: Context, private val prefs: HybridPrefImp) : suspend () -> Any? {
    override suspend fun invoke() = HybridDataStore.loadETag(getVlxHybridDataStore(context), prefs.keyStoreCrypto)
}
