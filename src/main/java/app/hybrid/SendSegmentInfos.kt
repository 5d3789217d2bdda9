/*
 * Launches a coroutine that polls SegmentApiImp for segment infos with a growing delay. Once any
 * exist, it posts their JSON array wrapped in a SegmentInfoJson as a SegmentEvent. If none appear,
 * it logs and returns.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_core_data.segments.api.SegmentApiImp
import net.torrerio.sdk.hybrid_core_models.SegmentInfoJson
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.SegmentEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun VlxHybridService.SendSegmentInfos() = torrerioScope().launch {
    LogUtils.LOGI(LOG_TAG, "in sendSegmentInfos().launch()...")
    ensureActive()
    val segmentApi = SegmentApiImp.getInstance(applicationContext)
    LogUtils.LOGI(LOG_TAG, "segmentApi is initialized...")
    var retry = 0
    // wait with a growing delay until segment infos are available, at most 5 times
    while (segmentApi.getSegmentInfos().isEmpty() && retry < 5) {
        // The delay grows by 2 s on each retry: 2, 4, 6, 8 and then 10 s, so the wait is at most
        // 30 s in total.
        retry++
        delay(retry * 1000L * 2)
    }

    // Checked again because the loop also ends after the fifth retry with nothing available.
    if (segmentApi.getSegmentInfos().isEmpty()) {
        LogUtils.LOGI(LOG_TAG, "SendSegmentInfos are empty!...")
        return@launch
    }

    // enqueue the events
    val eventBus = NetworkEventBus.INSTANCE
    val segmentInfoJson = SegmentInfoJson(segmentApi.getSegmentJSonArray())
    eventBus.postEvent(SegmentEvent(segmentInfoJson))
    LogUtils.LOGI(LOG_TAG, "NetworkEventBus.postEvent is done for sendSegmentInfos...")

}
