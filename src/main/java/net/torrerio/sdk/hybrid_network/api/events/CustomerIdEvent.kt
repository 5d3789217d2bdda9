/*
 * Uploads a customer-id payload as a gzip POST to a fixed customer-id endpoint and logs the result
 * or error. The payload is serialised with the given context.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_models.CustomerIdJson
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$CustomerIdUrl`

data class CustomerIdEvent(
    val customerIdParams: CustomerIdJson
) : NetworkEvent() {

    override suspend fun sendToCloudWith(context: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.CustomerIdEvent...")
        val url = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$CustomerIdUrl`.INSTANCE.getCUSTOMER_ID()

        // toJSon runs before the flow is built, so a serialisation failure escapes to the caller.
        // Only failures inside the flow reach the catch below.
        gzipPostData(url, customerIdParams.toJSon(context).toString())
            .catch {
                LogUtils.LOGE(logTag, "CustomerIdEvent Error: ${it.message}")
            }
            .collectLatest {
                LogUtils.LOGI(logTag, "CustomerIdEvent result obj: ${it.obj}")
            }
    }
}
