/*
 * Reads whether the given feature is on from the context's DataStore, using the keyStoreCrypto
 * that the prefs object holds.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

suspend fun getFeatureState(
    feature: Feature,
    context: Context,
    prefs: HybridPrefImp
) : Boolean? {
    // The nullable result from isFeatureOn goes back unchanged, so callers must handle null as
    // well as true and false.
    return HybridDataStore.isFeatureOn(feature, getVlxHybridDataStore(context), prefs.keyStoreCrypto)
}
