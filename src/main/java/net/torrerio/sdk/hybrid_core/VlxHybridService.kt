package net.torrerio.sdk.hybrid_core

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.hybrid.FirstRegisterDevice
import app.hybrid.InitDeviceCoroutine
import app.hybrid.RegisterDeviceCoroutine
import app.hybrid.ReleaseResources
import app.hybrid.SendSegmentInfos
import app.hybrid.SetDeviceInfo
import app.hybrid.SettingsJobCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.torrerio.sdk.hybrid_common.BroadcastManager
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.vskor.workManager.AlarmSetReceiver
import net.torrerio.sdk.hybrid_core_models.DeviceInfo

/**
 * The service VlxHybrid.initialize starts: registers the device (first register, and the daily one
 * once Play Services gives the advertising id), starts the score alarms, sends the segments and
 * downloads the settings. Its steps are the extension functions in app.hybrid.
 */
class VlxHybridService : Service() {
    @JvmField
    val LOG_TAG: String = LogUtils.makeLogTag(VlxHybridService::class.java)
    val deviceInfo = DeviceInfo()
    var resumeJob: Job? = null
    var firstRegisterJob: Job? = null
    var registerJob: Job? = null
    var sdkSettingsJob: Job? = null

    fun torrerioScope(): CoroutineScope = VlxHybridCoroutine.coreScope()

    override fun onCreate() {
        super.onCreate()
        torrerioScope().launch {
            resumeJob = InitDeviceCoroutine()
            @Suppress("UNCHECKED_CAST")
            sdkSettingsJob = torrerioScope().launch(block = SettingsJobCoroutine(this@VlxHybridService, null) as suspend CoroutineScope.() -> Unit)
            SendSegmentInfos()
        }
    }

    override fun onDestroy() {
        torrerioScope().launch { ReleaseResources() }
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    suspend fun setDeviceInfo() {
        SetDeviceInfo()
    }

    suspend fun firstRegisterDevice() {
        firstRegisterJob = FirstRegisterDevice()
    }

    suspend fun registerDevice() {
        registerJob = RegisterDeviceCoroutine()
    }

    /** Starts the score schedule: AlarmSetReceiver sets the alarm that CalculateVSkorReceiver gets. */
    fun registerReceivers() {
        sendBroadcast(BroadcastManager.createIntent(applicationContext, AlarmSetReceiver::class.java, AlarmSetReceiver.alarmAction))
    }
}
