/*
 * Launches a coroutine on torrerioScope() that posts a DeviceRegisterEvent built from deviceInfo
 * to the network event bus, logging before and after the post.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.DeviceRegisterEvent

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun VlxHybridService.RegisterDeviceCoroutine() = torrerioScope().launch {
    LogUtils.LOGI(LOG_TAG, "in registerDevice().launch()...")
    // Throws if the job is already cancelled, so nothing is posted.
    ensureActive()
    // enqueue the events
    NetworkEventBus.INSTANCE.postEvent(
        DeviceRegisterEvent(
            deviceInfo
        )
    )
    LogUtils.LOGI(LOG_TAG, "NetworkEventBus.postEvent is done for DeviceRegisterEvent...")


}
