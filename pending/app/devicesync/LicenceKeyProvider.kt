package app.devicesync

import android.util.Log
import androidx.datastore.core.DataStore
import net.torrerio.sdk.core.dataStore.LicenceKey
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto
import requests.RequestStep
import requests.RetryRunner

object LicenceKeyProvider {

    suspend fun getLicenceKey(
        dataStore: DataStore<LicenceKey>, keyStoreCrypto: KeyStoreCrypto
    ): String {

        // Any exception from the request or the cast is logged and a fixed label value is returned
        // instead of a key. Callers never see the exception.
        return try {
            val generalEvent = RequestStep(
                dataStore.data, keyStoreCrypto, 2
            )
            val licenceKeyData = RetryRunner.runSuspend(generalEvent)

            (licenceKeyData as LicenceKey).key
        } catch (e: Exception) {
            Log.e(
                HybridKeys.coreDataStoreLabel.value,
                "Get LicenceKey Error -> " + e.message
            )
            HeaderKeys.coreDataStoreLabel.value
        }
    }
}
