package app.devicesync

import android.content.Context
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import logging.DebugLog

data class CustomerIdEvent(private val customerIdParams: CustomerId2) : WebServiceCall() {
    override suspend fun execute(context: Context) {
        DebugLog.e("sending CustomerIdEvent...")
        // Full URL is serverUrl plus the register path; collectLatest cancels handling of an
        // earlier result when a newer one arrives.
        requestFlow(DateFormats.serverUrl + CustomerRegisterUrl.path, customerIdParams.fillJson(context).toString())
            .catch(ServiceErrorHandler(this))
            .collectLatest(MessageResultHandler(this))
    }
}
