/*
 * Sends one device registration to the cloud: the device info is turned into a JSON string and
 * posted through the daily gzip helper, and the single reply or error is only logged.
 */
package net.torrerio.sdk.hybrid_network.api.events

import android.content.Context
import kotlinx.coroutines.flow.catch
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_models.DeviceInfo
import net.torrerio.sdk.hybrid_network.ServiceUrl
import net.torrerio.sdk.hybrid_network.`ServiceUrl$SdkActivity$DeviceUrl`

data class DeviceRegisterEvent(val deviceRegisterParams: DeviceInfo) : NetworkEvent()  {

    override suspend fun sendToCloudWith(appContext: Context) {
        LogUtils.LOGI(logTag, "in NetworkEvent.DeviceRegisterEvent...")
        val urlAddress: String = ServiceUrl.INSTANCE.getMAIN_URL() + `ServiceUrl$SdkActivity$DeviceUrl`.INSTANCE.getDEVICE_REGISTER()
        val post: String = deviceRegisterParams.toJSon(appContext).toString()

        // Collects the one reply; a failed post yields an empty Message whose obj is null, so the
        // log shows "result obj: null" rather than an error.
        gzipPostDataDaily(appContext, urlAddress, post).catch { e  ->
            LogUtils.LOGE(logTag, "DeviceRegister Error: ${e.message}")
        }.collect{
            LogUtils.LOGI(logTag, "DeviceRegister result obj: ${it.obj}")
        }
    }
}
