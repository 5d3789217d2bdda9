package app.hybrid

import android.content.Context

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_core.bluetooth.BluetoothDevices
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.BLEvent

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import org.json.JSONArray

suspend fun VlxHybridService.SendBluetoothEvent(scanDevices: BluetoothDevices, applicationContext: Context, scanCollectJson: JSONArray) = torrerioScope().launch {
    ensureActive()
    // Building the JSON and posting are inside the try, so a failure there is only logged and does
    // not escape the launched coroutine.
    try {
        LogUtils.LOGI(scanDevices.LOG_TAG, "NetworkEventBus.postEvent is called...")
        NetworkEventBus.postEvent(BLEvent(scanDevices.getJsonObject(applicationContext, scanCollectJson)))
    } catch (e: Exception) {
        LogUtils.LOGE(scanDevices.LOG_TAG, e.message)
    }
}
