/*
 * Records the service-called date for one HybridCall in the hybrid data store, using the
 * HybridPrefImp's keyStoreCrypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

/**
 * The block body returns Unit, so any result of the save call is dropped, unlike expression-bodied
 * helpers such as saveEncryptedPref.
 */
internal suspend fun saveHybridCallDate(call: HybridCall, context: Context, prefImp: HybridPrefImp) {
    HybridDataStore.saveServiceCalledDate(
        featureCall = call,
        store = getVlxHybridDataStore(context),
        crypto = prefImp.keyStoreCrypto
    )
}
