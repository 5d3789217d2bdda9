/*
 * Launches a coroutine that sets device info only if Play Services is available, then calls
 * firstRegisterDevice and registerReceivers in that order.
 */
package app.hybrid

import net.torrerio.sdk.hybrid_core.VlxHybridService
import net.torrerio.sdk.hybrid_core_models.GooglePlayServicesUtil

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

suspend fun VlxHybridService.InitDeviceCoroutine() = torrerioScope().launch {
    if (GooglePlayServicesUtil.INSTANCE.isPlayServicesAvailable(applicationContext)) {
        ensureActive()
        setDeviceInfo()
    }

    // Runs even when the branch above was skipped, so a cancelled job does no registration.
    ensureActive()

    firstRegisterDevice()
    registerReceivers()
}
