/*
 * Sends a Bluetooth JSON payload to the cloud as a gzip POST. The endpoint is picked from the
 * payload's command field, and the result or error is only logged.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$Bluetooth`
import org.json.JSONObject

data class BLEvent(
    val blJSon: JSONObject
) : NetworkEvent() {

    override suspend fun sendToCloudWith(context: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.BLEvent...")
        // getString throws a JSONException if the payload has no command key, and this happens
        // before any request is made.
        val url = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$Bluetooth`.INSTANCE.getBLUrlBy(blJSon.getString(
            "command"))

        // Upstream errors are caught and logged, not rethrown, so a failed upload does not reach
        // the caller.
        gzipPostData(url, blJSon.toString())
            .catch {
                LogUtils.LOGE(logTag, "BLEvent Error: ${it.message}")
            }
            .collectLatest {
                LogUtils.LOGI(logTag, "BLEvent result obj: ${it.obj}")
            }
    }
}
