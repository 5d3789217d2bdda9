package app.devicesync

import android.content.Context
import android.os.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import logging.CoreLog

/**
 * Web call: POST of the VSkor payload to the vskor-raw path, in CustomerIdEvent's form.
 */
data class VSkorEvent(private val vSkorParams: VSkor) : WebServiceCall() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(context: Context) {
        CoreLog.d("sending VSkorEvent...")
        WebServiceCall.postRequest(this, LazyHolderD.lazyValue.value as String, vSkorParams.toJson(context).toString())
            .catch(ServiceErrorHandler(this, null, 2) as suspend FlowCollector<Message>.(Throwable) -> Unit)
            .collectLatest(MessageResultHandler(this, null, 2) as suspend (Message) -> Unit)
    }
}
