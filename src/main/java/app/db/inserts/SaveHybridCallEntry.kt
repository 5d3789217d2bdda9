/*
 * Reads back and returns the service-called date stored for a HybridCall, using the
 * HybridPrefImp's crypto and the same featureCall key that saveHybridCallDate passes when it
 * writes.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal suspend fun saveHybridCallEntry(call: HybridCall,context: Context,prefImp: HybridPrefImp) =
    HybridDataStore.getServiceCalledDate(
        featureCall = call,
        store = getVlxHybridDataStore(context),
        crypto = prefImp.keyStoreCrypto
    )
