package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybrid
import net.torrerio.sdk.hybrid_core_models.CustomerIdJson
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.CustomerIdEvent

import kotlinx.coroutines.launch

/**
 * Returns the launched Job at once; a caller that needs the event posted first must join it.
 */
suspend fun VlxHybrid.SendCustomerIdEvent(customerId: String) = torrerioScope().launch {
    LogUtils.LOGI(LOG_TAG, "in sendCustomerId torrerioScope().launch()...")

    // enqueue the events
    NetworkEventBus.postEvent(CustomerIdEvent(CustomerIdJson(customerId = customerId)))
    LogUtils.LOGI(LOG_TAG, "in sendCustomerId CustomerIdEvent is sent!")

}
