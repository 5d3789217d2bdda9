package net.torrerio.sdk.hybrid_core_models

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment

import java.util.Locale

import net.torrerio.sdk.hybrid_common.Command
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.JSonKeys

import org.json.JSONObject

data class DeviceInfo(
    override val command: String = Command.DeviceEvent.DEVICE_REGISTER,
    var deviceModel: String = Constants.EMPTY,
    var carrier: String = Constants.EMPTY,
    var cpuModel: String = Constants.EMPTY,
    var cpuArchitecture: String = Constants.EMPTY,
    var language: String = Constants.EMPTY,
    var screenSize: String = Constants.EMPTY,
    var osVersion: String = Constants.EMPTY,
    var deviceType: String = Constants.EMPTY,
    var appVersion: String = Constants.EMPTY,
    var advertisingId: String = Constants.EMPTY,
    var totalMemory: Long = 0,
    var externalStorage: Long = 0
) : BaseModel() {
    /**
     * Reassigns every field from the live device on each call, so constructor values are never
     * sent, except the CPU fields when reading cpuinfo fails.
     */
    override fun toJSon(appContext: Context): JSONObject {
        val base = createBaseJson(appContext)
        deviceModel = Build.MODEL
        carrier = PhoneManager.getDeviceCarrier(appContext)

        // A failure here leaves cpuModel and cpuArchitecture at their previous values and lets the
        // rest of the collection continue.
        try {
            val cpuInfoResult =  CommandLine.getCommandResult("cat /proc/cpuinfo")
            cpuModel = CommandLine.getProcessor(cpuInfoResult)
            cpuArchitecture = CommandLine.getProcessorArchitecture(cpuInfoResult)
        } catch (e: Exception) {
            println("Exception occurs in setDeviceInformation while getting processor info: ${e.message}")
        }
        language = Locale.getDefault().language
        screenSize = DeviceScreen.size(appContext)
        // For example, "13 (API ver 33)".
        osVersion = Build.VERSION.RELEASE + " (API ver " + Build.VERSION.SDK_INT + ")"
        deviceType = PhoneManager.getPhoneDeviceType(appContext)

        // Flag 0 asks for no extra package data beyond the basic info.
        val pInfo = appContext.packageManager.getPackageInfoOf(
            appContext.packageName, 0
        )
        appVersion = pInfo.versionName
        advertisingId = AdUtil.getAdId()
        val memoryInfo : ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        val mem = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mem.getMemoryInfo(memoryInfo)
        // totalMem is in bytes.
        totalMemory = memoryInfo.totalMem
        // Reports 0 when storage is neither mounted nor mounted read-only, when the directory is
        // null, or when the query throws.
        externalStorage = try {
            val sdCardState = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == sdCardState || Environment.MEDIA_MOUNTED_READ_ONLY == sdCardState)
                Environment.getExternalStorageDirectory()?.totalSpace ?: 0
            else
                0
        } catch (e: Exception) {
            println("Exception occurred while getting external storage: ${e.message}")
            0
        }

        // The fields are written only after every value is gathered, so the JSON always matches
        // the object's final state.
        base.put(JSonKeys.DEVICE_MODEL, deviceModel)
        base.put(JSonKeys.CARRIER, carrier)
        base.put(JSonKeys.CPU_MODEL, cpuModel)
        base.put(JSonKeys.CPU_ARCHITECTURE, cpuArchitecture)
        base.put(JSonKeys.LANGUAGE, language)
        base.put(JSonKeys.SCREEN_SIZE, screenSize)
        base.put(JSonKeys.OS_VERSION, osVersion)
        base.put(JSonKeys.DEVICE_TYPE, deviceType)
        base.put(JSonKeys.APPLICATION_VERSION, appVersion)
        base.put(JSonKeys.ADVERTISING_ID, advertisingId)
        base.put(JSonKeys.TOTAL_MEMORY, totalMemory)
        base.put(JSonKeys.EXTERNAL_STORAGE, externalStorage)
        return base
    }
}
