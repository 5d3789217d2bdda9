/*
 * Sends a logging upload: execute builds the body from loggingData's JSON and hands one request
 * step, with its result handler, to RetryRunner.
 */
package app.devicesync

import android.content.Context
import requests.RequestStep
import requests.RetryRunner

data class LogEvent(
    private val loggingData: UploadService
) : WebServiceCall() {

    override suspend fun execute(context: Context) {
        if (LOG) LogUtils.logCall(TAG)
        // The endpoint is the two held values joined with no separator, so any slash must already
        // be in one of them.
        val serviceUrl = BaseUrlHolder.lazyValue.value + LogPathHolder.lazyValue.value
        val content: String = loggingData.buildJson(context).toString()
        RetryRunner.runWithFallback(
            RequestStep(
                requestFlow(
                    serviceCall = this@LogEvent,
                    serviceUrl = serviceUrl,
                    content = content
                ), BaseRequest(this@LogEvent, 0), 0
            ), MessageResultHandler(this@LogEvent, 0)
        )
    }

}
