/*
 * Sends segment details to the cloud as one network event: the endpoint is the main URL with the
 * segment path appended, the model is serialized to a JSON string using the context, and the
 * payload is posted through gzipPostDataDaily, whose result flow is consumed here.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_models.SegmentInfoJson
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$SegmentUrl`

data class SegmentEvent(val segmentParams: SegmentInfoJson) : NetworkEvent() {

    override suspend fun sendToCloudWith(context: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.SegmentEvent...")
        val url = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$SegmentUrl`.INSTANCE.getSEGMENT()
        val data = segmentParams.toJSon(context).toString()
        // Upstream errors are only logged and not rethrown, so sendToCloudWith returns normally on
        // failure, and collectLatest suspends until the flow completes.
        gzipPostDataDaily(context, url, data)
            .catch {
                LogUtils.LOGE(logTag, "SegmentEvent Error: ${it.message}")
            }
            .collectLatest {
                LogUtils.LOGI(logTag, "SegmentEvent result obj: ${it.obj}")
            }
    }

}
