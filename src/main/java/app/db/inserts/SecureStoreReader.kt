/*
 * Reads the device id from the given preferences DataStore through HybridDataStore with the
 * KeyStoreSecurity instance; exceptions are not caught here.
 */
package app.db.inserts

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

internal class SecureStoreReader(
    private val store: DataStore<Preferences>,
) {

    suspend operator fun invoke() = HybridDataStore.getDeviceId(store, KeyStoreSecurity.getInstance())
}
