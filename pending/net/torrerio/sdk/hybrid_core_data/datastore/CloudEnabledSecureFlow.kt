/*
 * Exposes stored preferences as a cold flow of decrypted Cloud values by running the upstream
 * through a CloudEnabledSecureCollector.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class CloudEnabledSecureFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<Cloud> {
    override suspend fun collect(collector: FlowCollector<Cloud>) {
        // Each collect call starts its own upstream collection, with a fresh collector wrapped
        // around the caller's.
        upstream.collect(
            CloudEnabledSecureCollector(
                collector,
                keyStoreCrypto
            )
        )
    }
}
