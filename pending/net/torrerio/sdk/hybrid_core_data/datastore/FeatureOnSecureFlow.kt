/*
 * Wraps a preferences flow so that collecting it yields the decrypted Feature stored for the given
 * feature, one value per upstream snapshot.
 */
package net.torrerio.sdk.hybrid_core_data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto

internal class FeatureOnSecureFlow(
    private val upstream: Flow<Preferences>,
    private val keyStoreCrypto: KeyStoreCrypto,
    private val feature: Feature
) : Flow<Feature> {
    override suspend fun collect(collector: FlowCollector<Feature>) {
        // The feature passed here only selects the storage key; the emitted Feature is the one
        // decoded from storage.
        upstream.collect(
            FeatureOnSecureCollector(
                collector, keyStoreCrypto, feature
            )
        )
    }
}
