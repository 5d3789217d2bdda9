/*
 * Returns the cloud-enabled flag that HybridDataStore.isCloudEnabled reads from the context's
 * DataStore, using the prefs' keyStoreCrypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

suspend fun saveVaultKey(context: Context, prefs: HybridPrefImp) =
    HybridDataStore.isCloudEnabled(getVlxHybridDataStore(context), prefs.keyStoreCrypto)
