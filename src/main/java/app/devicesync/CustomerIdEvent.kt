package app.devicesync

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import android.os.Message
import kotlinx.coroutines.flow.FlowCollector
import logging.CoreLog

@Suppress("UNCHECKED_CAST")
data class CustomerIdEvent(private val customerIdParams: CustomerId) : WebServiceCall() {
    override suspend fun execute(context: Context) {
        CoreLog.d("sending CustomerIdEvent...")
        // The customer-register URL already holds the base address; collectLatest cancels handling of an
        // earlier result when a newer one arrives.
        postRequest(this, CustomerRegisterUrl.customerRegisterUrl.value as String, customerIdParams.fillJson(context).toString())
            .catch(ServiceErrorHandler(this, null, 1) as suspend FlowCollector<Message>.(Throwable) -> Unit)
            .collectLatest(MessageResultHandler(this, null, 1) as suspend (Message) -> Unit)
    }
}
