/*
 * Passes the constructor's key to HybridDataStore.saveETag, writing to the DataStore obtained from
 * the context with the prefs' keyStoreCrypto; because the key is fixed, repeated calls write the
 * same value.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal class HybridValueSaver(
    private val key: String,
    private val context: Context,
    private val prefs: HybridPrefImp,
) {

    suspend operator fun invoke() {
        HybridDataStore.saveETag(key, getVlxHybridDataStore(context), prefs.keyStoreCrypto)
    }
}
