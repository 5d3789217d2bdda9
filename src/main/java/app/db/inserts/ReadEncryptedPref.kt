/*
 * Stores a non-blank key as the daily device id in the hybrid data store, with the
 * KeyStoreSecurity instance as crypto.
 */
package app.db.inserts

import android.content.Context
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt.getVlxHybridDataStore
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

internal suspend fun readEncryptedPref(key: String, context: Context) {
    // A blank or empty key returns at once and writes nothing.
    if (key.isNotBlank()) {
        HybridDataStore.saveDailyDeviceId(
            store = getVlxHybridDataStore(context),
            id = key,
            crypto = KeyStoreSecurity.getInstance()
        )
    }
}
