/*
 * Returns the daily device id from the preferences DataStore, read through HybridDataStore with
 * the KeyStoreSecurity instance, but only after checking its stored creation date; deviceId serves
 * only as the log tag.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt.isTodayDate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore
import net.torrerio.sdk.hybrid_core_data.deviceId.HybridDeviceIdImp
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity

internal class DailyDeviceIdLoader(
    private val store: DataStore<Preferences>,
    private val deviceId: HybridDeviceIdImp,
) {

    // The stored daily id is only handed out when it was created today.
    suspend operator fun invoke(): String {
        // If the date read throws, the error is logged and Constants.EMPTY goes through the same
        // isTodayDate check as a stored date.
        val deviceIdCreatedDate = try {
            HybridDataStore.getDeviceIdCreatedDate(store, KeyStoreSecurity.getInstance())
        } catch (ex: Exception) {
            LogUtils.LOGE(deviceId.logTag, "deviceIdServiceCall - getDailyDeviceIdFromDataStore " + ex.message)
            Constants.EMPTY
        }
        return if (isTodayDate(deviceIdCreatedDate)) {
            // This read is not wrapped, so its exceptions reach the caller.
            HybridDataStore.getDailyDeviceId(store, KeyStoreSecurity.getInstance())
        } else {
            Constants.EMPTY
        }
    }
}
