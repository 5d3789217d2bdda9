/*
 * Kotlin extensions that turn TelephonyManager readings into display strings. They also choose the
 * PackageManager.getPackageInfo overload for the running Android version.
 */
package net.torrerio.sdk.hybrid_core_models

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager

fun TelephonyManager.carrier(): String {
    return this.simOperatorName
}

fun TelephonyManager.phoneType(): String {
    // Any radio type other than CDMA, GSM or SIP, including PHONE_TYPE_NONE, maps to "No radio".
    return when(this.phoneType) {
        TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
        TelephonyManager.PHONE_TYPE_GSM -> "GSM"
        TelephonyManager.PHONE_TYPE_SIP -> "SIP"
        else -> "No radio"
    }
}

/**
 * Android 13 (TIRAMISU) and later take PackageInfoFlags, so the Int is widened to Long; older
 * versions use the int overload.
 */
fun PackageManager.getPackageInfoOf(packageName: String, flag: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(flag.toLong())
        )
    } else {
        this.getPackageInfo(
            packageName,
            flag
        )
    }
