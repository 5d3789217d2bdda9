/*
 * Returns the first-registration flag from HybridDataStore.isFirstRegistrationDone for the
 * context's DataStore and the prefs' keyStoreCrypto, unchanged.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

suspend fun resetVault(context: Context, prefs: HybridPrefImp) =
    HybridDataStore.isFirstRegistrationDone(getVlxHybridDataStore(context), prefs.keyStoreCrypto)
