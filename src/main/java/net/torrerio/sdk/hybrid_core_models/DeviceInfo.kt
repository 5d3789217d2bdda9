/*
 * Collects a device profile and writes it on top of the base JSON for the device-register event.
 * The profile covers model, carrier, CPU, locale, screen, OS, app version, advertising id, memory
 * and storage. toJSon fills the mutable fields from system services, PhoneManager, CommandLine,
 * DeviceScreen and AdUtil, then writes each one under its JSonKeys name. The fields hold device
 * values only after toJSon has run.
 */
package net.torrerio.sdk.hybrid_core_models

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment

import java.util.Locale

import net.torrerio.sdk.hybrid_common.`Command$DeviceEvent`
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.JSonKeys

import org.json.JSONObject

data class DeviceInfo(
    val callCommand: String = `Command$DeviceEvent`.INSTANCE.getDEVICE_REGISTER(),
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
    override fun getCommand(): String = callCommand

    /**
     * Each call overwrites the instance's fields with fresh readings, so values passed to the
     * constructor are replaced rather than sent.
     */
    override fun toJSon(appContext: Context): JSONObject {
        val base = createBaseJson(appContext)
        deviceModel = Build.MODEL
        carrier = PhoneManager.getDeviceCarrier(appContext)

        // If reading or parsing /proc/cpuinfo throws, the CPU fields keep their previous values
        // (empty by default) and serialization continues.
        try {
            val cpuInfoResult =  CommandLine.INSTANCE.getCommandResult("cat /proc/cpuinfo")
            cpuModel = CommandLine.INSTANCE.getProcessor(cpuInfoResult)
            cpuArchitecture = CommandLine.INSTANCE.getProcessorArchitecture(cpuInfoResult)
        } catch (e: Exception) {
            println("Exception occurs in setDeviceInformation while getting processor info: ${e.message}")
        }
        language = Locale.getDefault().language
        screenSize = DeviceScreen.INSTANCE.size(appContext)
        // For example, Android 13 on API 33 yields "13 (API ver 33)".
        osVersion = Build.VERSION.RELEASE + " (API ver " + Build.VERSION.SDK_INT + ")"
        deviceType = PhoneManager.getPhoneDeviceType(appContext)

        // Flag 0 requests no extra package data, and getPackageInfoOf picks the flag overload that
        // suits the running API level.
        val pInfo = appContext.packageManager.getPackageInfoOf(
            appContext.packageName, 0
        )
        // versionName may be null, so it falls back to the empty constant.
        appVersion = pInfo.versionName ?: Constants.EMPTY
        advertisingId = AdUtil.getAdId()
        // ActivityManager fills a caller-supplied MemoryInfo, and totalMem is the device's total
        // RAM in bytes.
        val memoryInfo : ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        val mem = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mem.getMemoryInfo(memoryInfo)
        totalMemory = memoryInfo.totalMem
        // Storage is counted only when external storage is mounted, whether read-write or
        // read-only. It becomes 0 when storage is unmounted, when the directory is null, or when
        // any exception is thrown.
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

        // Keys are written only after every field has been gathered, so the JSON reflects this
        // call's readings.
        base.put(JSonKeys.INSTANCE.getDEVICE_MODEL(), deviceModel)
        base.put(JSonKeys.INSTANCE.getCARRIER(), carrier)
        base.put(JSonKeys.INSTANCE.getCPU_MODEL(), cpuModel)
        base.put(JSonKeys.INSTANCE.getCPU_ARCHITECTURE(), cpuArchitecture)
        base.put(JSonKeys.INSTANCE.getLANGUAGE(), language)
        base.put(JSonKeys.INSTANCE.getSCREEN_SIZE(), screenSize)
        base.put(JSonKeys.INSTANCE.getOS_VERSION(), osVersion)
        base.put(JSonKeys.INSTANCE.getDEVICE_TYPE(), deviceType)
        base.put(JSonKeys.INSTANCE.getAPPLICATION_VERSION(), appVersion)
        base.put(JSonKeys.INSTANCE.getADVERTISING_ID(), advertisingId)
        base.put(JSonKeys.INSTANCE.getTOTAL_MEMORY(), totalMemory)
        base.put(JSonKeys.INSTANCE.getEXTERNAL_STORAGE(), externalStorage)
        return base
    }
}
