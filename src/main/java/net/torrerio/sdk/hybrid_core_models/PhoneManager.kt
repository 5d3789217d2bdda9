/*
 * Singleton that caches the system TelephonyManager on first use. It exposes carrier name and
 * radio type through the TelephonyManager extensions.
 */
package net.torrerio.sdk.hybrid_core_models

import android.content.Context
import android.telephony.TelephonyManager

object PhoneManager {
    lateinit var phoneManager: TelephonyManager
    fun getDeviceCarrier(appContext: Context): String {
        // Whichever getter runs first stores the manager, and later calls reuse it whatever
        // context they receive.
        if (!::phoneManager.isInitialized)
            phoneManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return phoneManager.carrier()
    }

    fun getPhoneDeviceType(appContext: Context): String {
        if (!::phoneManager.isInitialized)
            phoneManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return phoneManager.phoneType()
    }
}
