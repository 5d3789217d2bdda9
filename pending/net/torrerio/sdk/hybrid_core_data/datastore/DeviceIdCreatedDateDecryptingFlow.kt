/*
 * Adapts a Preferences flow into a cold Flow of TodayDate by routing each collection through a new
 * DeviceIdCreatedDateDecryptingCollector, so any decode error ends the caller's collect.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class DeviceIdCreatedDateDecryptingFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<TodayDate> {
    override suspend fun collect(collector: FlowCollector<TodayDate>) {
        upstream.collect(DeviceIdCreatedDateDecryptingCollector(collector, keyStoreCrypto))
    }
}
