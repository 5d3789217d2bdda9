package app.hybrid

import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_core_data.vskor.calculation.CalculatedVSkor
import net.torrerio.sdk.hybrid_core_models.VSkor
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus
import net.torrerio.sdk.hybrid_network.api.events.VSkorEvent

import java.util.Date

import kotlinx.coroutines.launch

internal suspend fun VlxHybridService.SendVSkorEvent(calculatedVSkor: CalculatedVSkor) = torrerioScope().launch {
    // logDate is stamped when the coroutine runs, not at the call; the other VSkor fields keep the
    // defaults of a fresh instance.
    NetworkEventBus.postEvent(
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
