/*
 * Hands the feature to HybridDataStore.setFeature together with the context's DataStore and the
 * prefs' keyStoreCrypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

suspend fun writeFeature(
    feature: Feature,
    context: Context,
    prefs: HybridPrefImp
) {
    // Any exception from setFeature propagates to the caller, and no result or status is returned.
    HybridDataStore.setFeature(feature, getVlxHybridDataStore(context), prefs.keyStoreCrypto)
}
