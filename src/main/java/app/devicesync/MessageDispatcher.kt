package app.devicesync

import android.os.Message
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.coroutines.Continuation

/**
 * Body of WebServiceCall.postRequest's flow: posts the payload and emits the resulting Message.
 */
class MessageDispatcher(
    private val call: WebServiceCall,
    private val urlAddress: String,
    private val payload: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<Message>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Message>) {
        collector.emit(WebServiceCall.gzipPostService(call, urlAddress, JSONObject(payload)))
    }
}
