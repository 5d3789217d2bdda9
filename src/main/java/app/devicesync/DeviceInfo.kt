/*
 * Collects device and app details into a JSON body for a registration request. fillDeviceInfo
 * starts from the inherited base JSON and overwrites four of the constructor values with readings
 * from the running device. It then writes every field under its key. equals, hashCode and toString
 * read those same mutable fields, so an instance compares and hashes differently before and after
 * fillDeviceInfo runs. It should not sit in a hash-based collection across that call.
 */
package app.devicesync

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import constraint.tracker.SuspendStep
import org.json.JSONObject
import telephony.PhoneManager

class DeviceInfo(
    override val command: String,
    private var deviceModel: String,
    private var osVersion: String,
    private var deviceType: String,
    private var appVersion: String,
    private val advertisingId: String,
    private val carrier: String,
    private val cpuModel: String,
    private val cpuArchitecture: String,
    private val language: String,
    private val screenSize: String
) : SuspendStep() {
    suspend fun fillDeviceInfo(context: Context): JSONObject {
        val jsonObject: JSONObject = buildBaseJson(context)
        // Whatever deviceModel, osVersion, deviceType and appVersion were constructed with is
        // discarded here; the remaining constructor values are sent as given.
        deviceModel = Build.MODEL
        // For example, Android 14 on API 34 gives "14 (API ver 34)".
        osVersion =
            android.os.Build.VERSION.RELEASE + " (API ver " + android.os.Build.VERSION.SDK_INT + ")";
        // The TelephonyManager is fetched only when the shared PhoneManager holder is empty and is
        // then kept there, so the !! below reads the value set here or earlier.
        if (PhoneManager.phoneManager == null) PhoneManager.phoneManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any phone type other than the three listed, including PHONE_TYPE_NONE, is reported as
        // "No radio".
        deviceType = when (PhoneManager.phoneManager!!.phoneType) {
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> "No radio"
        }


        val packageManager: PackageManager = context.getPackageManager()
        // API 33 added the PackageInfoFlags overload, and older releases only have the int-flag
        // form; flags of 0 request no extra package data.
        val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(context.packageName, 0)
        }

        // versionName can be null, and then the HeaderKeys fallback string is sent instead.
        appVersion = packageInfo.versionName ?: HeaderKeys.stringValue()

        jsonObject.put(deviceModelKey.value, deviceModel)
        jsonObject.put(osVersionKey.value, osVersion)
        jsonObject.put(deviceTypeKey.value, deviceType)
        jsonObject.put(appVersionKey.value, appVersion)
        jsonObject.put(advertisingIdKey.value, advertisingId)
        jsonObject.put(carrierKey.value, carrier)
        jsonObject.put(cpuModelKey.value, cpuModel)
        jsonObject.put(cpuArchitectureKey.value, cpuArchitecture)
        jsonObject.put(languageKey.value, language)
        jsonObject.put(screenSizeKey.value, screenSize)
        jsonObject.put(totalMemoryKey.value, totalMemory)
        jsonObject.put(externalStorageKey.value, externalStorage)
        return jsonObject
    }

    /**
     * Fixed at -1 and never reassigned. They are initialized at construction, so fillDeviceInfo
     * sends -1 for both even though they are declared below it.
     */
    private val totalMemory: Long = -1
    private val externalStorage: Long = -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfo) return false
        return command == other.command &&
            deviceModel == other.deviceModel &&
            osVersion == other.osVersion &&
            deviceType == other.deviceType &&
            appVersion == other.appVersion &&
            advertisingId == other.advertisingId &&
            carrier == other.carrier &&
            cpuModel == other.cpuModel &&
            cpuArchitecture == other.cpuArchitecture &&
            language == other.language &&
            screenSize == other.screenSize &&
            totalMemory == other.totalMemory &&
            externalStorage == other.externalStorage
    }

    override fun hashCode(): Int {
        var result = command.hashCode()
        result = 31 * result + deviceModel.hashCode()
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + deviceType.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + advertisingId.hashCode()
        result = 31 * result + carrier.hashCode()
        result = 31 * result + cpuModel.hashCode()
        result = 31 * result + cpuArchitecture.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + screenSize.hashCode()
        result = 31 * result + totalMemory.hashCode()
        result = 31 * result + externalStorage.hashCode()
        return result
    }

    override fun toString(): String =
        "DeviceInfo(command=" + command + ", deviceModel=" + deviceModel + ", osVersion=" + osVersion +
            ", deviceType=" + deviceType + ", appVersion=" + appVersion + ", advertisingId=" + advertisingId +
            ", carrier=" + carrier + ", cpuModel=" + cpuModel + ", cpuArchitecture=" + cpuArchitecture +
            ", language=" + language + ", screenSize=" + screenSize + ", totalMemory=" + totalMemory +
            ", externalStorage=" + externalStorage + ")"
}
