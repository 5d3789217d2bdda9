/*
 * Implements suspend (CoroutineScope) -> Unit so an instance can be a coroutine body. Invoking it
 * posts customerId, wrapped in CustomerIdJson, as a CustomerIdEvent.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybrid
import net.torrerio.sdk.hybrid_core_models.CustomerIdJson
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.CustomerIdEvent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine VlxHybrid.sendCustomerId launches on the hybrid scope.
 */
class SendCustomerIdEvent(private val hybrid: VlxHybrid, private val customerId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused and there is no try/catch, so an exception from postEvent
     * reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) {
    LogUtils.LOGI(hybrid.logTag, "in sendCustomerId torrerioScope().launch()...")

    // enqueue the events
    NetworkEventBus.INSTANCE.postEvent(CustomerIdEvent(CustomerIdJson(customerId = customerId)))
    LogUtils.LOGI(hybrid.logTag, "in sendCustomerId CustomerIdEvent is sent!")

    }
}
