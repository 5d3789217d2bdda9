/*
 * Launches a coroutine on torrerioScope() that posts a FirstRegisterEvent carrying deviceInfo to
 * the network event bus, with a log line before and after.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.FirstRegisterEvent

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun VlxHybridService.FirstRegisterDevice() = torrerioScope().launch {
    LogUtils.LOGI(LOG_TAG, "in firstRegisterDevice torrerioScope().launch()...")
    // Throws if the job was already cancelled, so no event is posted.
    ensureActive()
    // enqueue the events
    NetworkEventBus.INSTANCE.postEvent(
        FirstRegisterEvent(
            deviceInfo
        )
    )
    LogUtils.LOGI(LOG_TAG, "NetworkEventBus.postEvent is done for FirstRegisterEvent...")


}
