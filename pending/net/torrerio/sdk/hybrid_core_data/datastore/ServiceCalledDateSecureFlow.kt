/*
 * Presents stored preferences as a cold flow of TodayDate values for a single HybridCall,
 * decrypted by a ServiceCalledDateSecureCollector.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class ServiceCalledDateSecureFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto,
    private val call: HybridCall
):  Flow<TodayDate> {
    override suspend fun collect(collector: FlowCollector<TodayDate>) {
        // Collection finishes only when the upstream completes or when the collector throws on an
        // unreadable entry.
        upstream.collect(ServiceCalledDateSecureCollector(
            collector,
            keyStoreCrypto,
            call
        ))
    }
}
