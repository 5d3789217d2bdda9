/*
 * Posts a VSkor model to the cloud: it is serialized to a JSON string with the context and sent to
 * the main URL plus the VSkor path through gzipPostData, whose result flow is collected.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_models.VSkor
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$VSkorUrl`

data class VSkorEvent(val vskorParams: VSkor) : NetworkEvent() {

    override suspend fun sendToCloudWith(context: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.VSkorEvent...")
        val url = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$VSkorUrl`.INSTANCE.getVSKOR()
        val data = vskorParams.toJSon(context).toString()
        // Unlike the segment event, no context reaches the post call; a caught failure is logged
        // and swallowed.
        gzipPostData(url, data)
            .catch {
                LogUtils.LOGE(logTag, "VSkorEvent Error: ${it.message}")
            }
            .collectLatest {
                LogUtils.LOGI(logTag, "VSkorEvent result obj: ${it.obj}")
            }
    }

}
