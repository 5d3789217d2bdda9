package app.devicesync

import android.content.Context
import logging.DataUsageStatusRequest
import requests.RequestStep
import requests.RetryRunner

data class DeviceRegisterEvent2(
    private val deviceRegisterParams: DeviceInfo2
) : WebServiceCall() {

    override suspend fun execute(context: Context) {
        if (LOG) LogUtils.logCall(TAG)
        DataUsageStatusRequest.log("sending DeviceRegisterEvent")
        // The URL is the base address joined with the registration path, and both are resolved
        // lazily on first use.
        val serviceUrl = BaseUrlHolder.lazyValue.value + LazyTagHolder.lazyValue.value
        // fillDeviceInfo runs before the request is built, so the serialized device fields are
        // current.
        val content = deviceRegisterParams.fillDeviceInfo(context).toString()
        // The request and the result handler both get 3 for this event.
        RetryRunner.runWithFallback(
            RequestStep(
                requestFlow(
                    serviceCall = this@DeviceRegisterEvent2,
                    serviceUrl = serviceUrl,
                    content = content
                ), BaseRequest(this@DeviceRegisterEvent2, 3), 0
            ), messageResultHandler = MessageResultHandler(this@DeviceRegisterEvent2, 3)
        )
    }

    override fun toString(): String =
        "DeviceRegisterEvent(deviceRegisterParams=" + deviceRegisterParams + ")"

}
