/*
 * Implements suspend (CoroutineScope) -> Unit so an instance can serve as a coroutine body.
 * Invoking it turns the scan JSON array into a JSON object through scanDevices and posts it as a
 * BLEvent.
 */
package app.hybrid

import android.content.Context

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.bluetooth.BluetoothDevices
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.BLEvent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import org.json.JSONArray

/**
 * The coroutine BluetoothDevices.sendData launches on the hybrid scope.
 */
class SendBluetoothEvent(private val scanDevices: BluetoothDevices, private val applicationContext: Context, private val scanCollectJson: JSONArray, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Throws if the scope is already cancelled, before any work is done.
    scope.ensureActive()
    // Failures from building or posting the event are logged with their message and not rethrown.
    try {
        LogUtils.LOGI(scanDevices.logTag, "NetworkEventBus.postEvent is called...")
        NetworkEventBus.INSTANCE.postEvent(BLEvent(scanDevices.getJsonObject(applicationContext, scanCollectJson)))
    } catch (e: Exception) {
        LogUtils.LOGE(scanDevices.logTag, e.message)
    }
    }
}
