/*
 * Stores a non-blank key as the device id in the hybrid data store, with the KeyStoreSecurity
 * instance as crypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

internal suspend fun removeEncryptedPref(key: String, context: Context) {
    // Blank keys are skipped, so nothing is written for them.
    if (key.isNotBlank()) {
        HybridDataStore.saveDeviceId(
            store = getVlxHybridDataStore(context),
            id = key,
            crypto = KeyStoreSecurity.getInstance()
        )
    }
}
