package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.LogUtils

/**
 * Holds the device's advertising id for the payloads; it stays empty until Play Services has given
 * one.
 */
object AdUtil {
    @Volatile
    var adId: String = Constants.EMPTY
        @JvmName("currentAdId") get
        private set

    fun getAdId(): String = adId

    /**
     * Asks Play Services for the advertising id (not on the main thread); when it cannot give one,
     * the id stays empty.
     */
    fun setAdvertisingId(context: Context) {
        try {
            adId = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: Constants.EMPTY
        } catch (e: Exception) {
            LogUtils.LOGE("AdUtil", "setAdvertisingId: ${e.message}")
        }
    }
}
