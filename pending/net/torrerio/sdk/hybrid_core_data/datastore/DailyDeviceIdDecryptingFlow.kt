/*
 * Exposes a Preferences flow as a cold Flow of DeviceId: each collect wraps the caller in a new
 * DailyDeviceIdDecryptingCollector, so every snapshot is decrypted afresh and errors reach the
 * collector.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DailyDeviceIdDecryptingFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<DeviceId> {
    override suspend fun collect(collector: FlowCollector<DeviceId>) {
        upstream.collect(DailyDeviceIdDecryptingCollector(collector, keyStoreCrypto))
    }
}
