/*
 * Cold Flow of DeviceId whose every collect wraps the caller in a fresh
 * DeviceIdDecryptingCollector over the upstream Preferences, so each snapshot is decrypted again.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DeviceIdDecryptingFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<DeviceId> {
    override suspend fun collect(collector: FlowCollector<DeviceId>) {
        upstream.collect(DeviceIdDecryptingCollector(collector, keyStoreCrypto))
    }
}
