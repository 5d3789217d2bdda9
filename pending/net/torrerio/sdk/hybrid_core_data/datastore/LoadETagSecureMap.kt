/*
 * Adapts a Preferences stream into an ETag stream. Each collect re-collects upstream and hands
 * every snapshot to LoadETagSecureMapCollector.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class LoadETagSecureMap(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<ETag>{
    override suspend fun collect(collector: FlowCollector<ETag>) {
        upstream.collect(LoadETagSecureMapCollector(collector,keyStoreCrypto))
    }
}
