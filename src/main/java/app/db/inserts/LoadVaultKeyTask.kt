/*
 * Returns the settings string that HybridDataStore.getSettings reads from the context's DataStore
 * with the prefs' keyStoreCrypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

/**
 * A null result is passed on as is.
 */
suspend fun loadVaultKey(context: Context, prefs: HybridPrefImp): String? =
    HybridDataStore.getSettings(getVlxHybridDataStore(context), prefs.keyStoreCrypto)
