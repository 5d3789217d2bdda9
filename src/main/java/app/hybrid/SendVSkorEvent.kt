/*
 * Implements suspend (CoroutineScope) -> Unit so an instance can run as a coroutine body that
 * posts a calculated score. Invoking it copies the score, the confidence level and the risk
 * category into a fresh VSkor. It stamps logDate with the current time in epoch milliseconds and
 * posts the result as a VSkorEvent.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor
import net.torrerio.sdk.hybrid_core_models.VSkor
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.VSkorEvent

import java.util.Date

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine VSkorDecorator.getScore launches on the hybrid scope to send the score.
 */
class SendVSkorEvent(private val calculatedVSkor: CalculatedVSkor, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    NetworkEventBus.INSTANCE.postEvent(
        VSkorEvent(
            VSkor().copy(
                vscore = calculatedVSkor.score,
                confidenceLevel = calculatedVSkor.confidenceLevel,
                riskClass = calculatedVSkor.riskCategory,

                logDate = Date().time
            )
        )
    )
    }
}
