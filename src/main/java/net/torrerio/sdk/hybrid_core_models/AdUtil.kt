package net.torrerio.sdk.hybrid_core_models

import net.torrerio.sdk.hybrid_common.Constants

/**
 * Holds the device's advertising id for the payloads; it stays empty until Play Services has given
 * one.
 */
object AdUtil {
    @Volatile
    private var adId: String = Constants.EMPTY

    fun getAdId(): String = adId
}
