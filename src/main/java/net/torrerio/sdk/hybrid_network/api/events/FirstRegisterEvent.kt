/*
 * Posts the device info as JSON to the same registration URL as DeviceRegisterEvent, but through
 * the first-register gzip helper, and only logs the outcome, so callers get nothing back.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_models.DeviceInfo
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$DeviceUrl`

data class FirstRegisterEvent(val deviceRegisterParams: DeviceInfo) : NetworkEvent() {

    override suspend fun sendToCloudWith(appContext: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.FirstRegisterEvent...")
        val urlAddress: String = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$DeviceUrl`.INSTANCE.getDEVICE_REGISTER()
        val post: String = deviceRegisterParams.toJSon(appContext).toString()

        // The error handler logs instead of rethrowing, so sendToCloudWith returns normally even
        // if the flow fails; an empty reply logs obj as null.
        firstRegisterPost(appContext, urlAddress, post).catch { e ->
            LogUtils.LOGE(logTag, "First DeviceRegister Error: ${e.message}")
        }.collect {
            LogUtils.LOGI(logTag, "First DeviceRegister result obj: ${it.obj}")
        }
    }
}
