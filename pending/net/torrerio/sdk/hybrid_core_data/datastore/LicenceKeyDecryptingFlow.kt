/*
 * Wraps a Preferences flow as a cold Flow of LicenceKey, creating a LicenceKeyDecryptingCollector
 * per collect so errors surface in the caller.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

class LicenceKeyDecryptingFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<LicenceKey> {
    override suspend fun collect(collector: FlowCollector<LicenceKey>) {
        upstream.collect(LicenceKeyDecryptingCollector(collector, keyStoreCrypto))
    }
}
