/*
 * Launches a coroutine that cancels each stored job that is not null and waits for it to finish,
 * one after another in this order.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_core.VlxHybridService

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

//region Resources

suspend fun VlxHybridService.ReleaseResources() = torrerioScope().launch {
     resumeJob?.cancelAndJoin()
     firstRegisterJob?.cancelAndJoin()
     registerJob?.cancelAndJoin()
     sdkSettingsJob?.cancelAndJoin()
}
