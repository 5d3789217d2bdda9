/*
 * Turns a preferences flow into a cold flow of decrypted SdkSettings by routing every upstream
 * snapshot through a SettingsSecureCollector.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class SettingsSecureFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto
) : Flow<SdkSettings> {
    override suspend fun collect(collector: FlowCollector<SdkSettings>) {
        // A new collector is built for each collect call, and all of them use the same
        // KeyStoreCrypto instance.
        upstream.collect(
            SettingsSecureCollector(
                collector,
                keyStoreCrypto
            )
        )
    }
}
