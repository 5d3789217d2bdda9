/*
 * Marks first registration as done by writing FirstRegisterDone(true) through HybridDataStore to
 * the DataStore obtained from the context, encrypted with the prefs' keyStoreCrypto; each call
 * writes the same value.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.FirstRegisterDone
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore

internal class FirstRegisterMarker(
    private val context: Context,
    private val prefs: HybridPrefImp,
) {

    suspend operator fun invoke() {
        HybridDataStore.setFirstRegisterDone(
            FirstRegisterDone(true),
            getVlxHybridDataStore(context),
            prefs.keyStoreCrypto,
        )
    }
}
