package app.hybrid

import net.torrerio.sdk.hybrid_core_data.vskor.api.VSkorResponse
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine VlxVSkor.getScore launches to send a score response; with no score data it sends
 * the VSkor defaults, as the worker does.
 */
class SendToCloudCoroutine(private val vSkorResponse: VSkorResponse, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SendVSkorEvent(vSkorResponse.data as CalculatedVSkor? ?: CalculatedVSkor(0, 0.1, "V8"), null).invoke(scope)
    }
}
