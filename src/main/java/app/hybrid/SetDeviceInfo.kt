/*
 * Launches a coroutine that starts fetching the advertising id, polls once a second until
 * AdUtil.adId is non-empty, and then calls registerDevice.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_core_models.AdUtil

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun VlxHybridService.SetDeviceInfo() = torrerioScope().launch {
    LogUtils.LOGE(LOG_TAG, "in setDeviceInfo()...")

    AdUtil.setAdvertisingId(applicationContext)
    // wait until the advertising id has been fetched
    while (AdUtil.adId.isEmpty()) {
        delay(1000L)
        // If no id ever arrives, only cancelling the job ends this loop.
        ensureActive()
    }
    registerDevice()

}
