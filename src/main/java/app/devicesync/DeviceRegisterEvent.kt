/*
 * Sends device registration: execute fills the DeviceInfo body and posts it through RetryRunner
 * with an error handler and a result handler built around this event.
 */
package app.devicesync

import android.content.Context
import logging.CoreLog
import requests.RequestStep
import requests.RetryRunner

data class DeviceRegisterEvent(
    private val deviceRegisterParams: DeviceInfo
) : WebServiceCall() {

    override suspend fun execute(context: Context) {
        LogUtils2.logConcat(logTag, " execute")
        CoreLog.d("sending DeviceRegisterEvent")
        // The held value is cast with as, so anything other than a String throws here before a
        // request is made.
        val serviceUrl = LazyTagHolder.lazyValue.value as String
        val content = deviceRegisterParams.fillDeviceInfo(context).toString()
        RetryRunner.runWithFallback(
            RequestStep(
                postRequest(
                    this@DeviceRegisterEvent,
                    serviceUrl,
                    content
                ), ServiceErrorHandler(this@DeviceRegisterEvent, null, 3), 0
            ), messageResultHandler = MessageResultHandler(this@DeviceRegisterEvent, null, 3)
        )
    }

    override fun toString(): String =
        "DeviceRegisterEvent(deviceRegisterParams=" + deviceRegisterParams + ")"

}
