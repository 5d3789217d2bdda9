/*
 * Watches cellular networks with internet capability and starts or stops data-usage and
 * network-event collection as they appear and go away. startCollecting collects a flow whose body
 * registers a ConnectivityManager callback and keeps it until cancellation, when a finally block
 * unregisters it. The callbacks update the shared NetworkState flag and timestamps at once. They
 * then launch work on the shared scope, where LoggingEvent.isMobileData decides whether to start
 * or stop the two collectors. stopCollecting cancels and waits for whatever job is held.
 */
package app.devicesync

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import net.torrerio.sdk.hybrid_common.LogUtils
import java.util.Calendar
import java.util.concurrent.CancellationException

object NetworkEventCollector {
    private val TAG = LogUtils2.truncateWithPrefix(NetworkEventCollector::class.java.simpleName)
    @JvmField
    var job: Job? = null
    @JvmField
    val scope: CoroutineScope = CoroutineScopeHolder.scope
    /**
     * Collecting the flow registers the network callback and keeps it registered until the
     * caller is cancelled. The call never returns normally.
     */
    suspend fun startCollecting(context: Context): Nothing = coroutineScope {
        // On releases before Lollipop the flow body does nothing and completes at once, so
        // awaitCancellation below is what keeps the call suspended there.
        startCollectionsFlow(context).collect()
        // never returns normally; ends only when the calling coroutine is cancelled
        awaitCancellation()
    }


    suspend fun stopCollecting() {
        // If job is null, both calls do nothing and only the log line runs.
        job?.cancel(CancellationException("CollectJob is cancelled for collecting NetworkEvents"))
        // join waits for the cancelled job to finish, so finally blocks inside it have completed
        // before job is cleared.
        job?.join()
        job = null
        LogUtils.LOGD(TAG, "CollectJob is cancelled !")
    }

    /**
     * The flow emits no values. Each collection registers a new callback, which stays registered
     * until that collection is cancelled.
     */
    private fun startCollectionsFlow(context: Context): Flow<Unit> = flow {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val networkConnectionCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)

                    // Collection starts here whenever the flag is not already 1, including after
                    // onLost or a non-cellular change has set it to 0.
                    if (NetworkState.isNetworkAvailableFlag != 1) {
                        LogUtils.LOGD(TAG, "onAvailable: isNetworkAvailableFlag = 2 set to 1")
                        NetworkState.isNetworkAvailableFlag = 1
                        // Only the second within the minute is stored, 0 to 59; a connection at
                        // 10:15:42 records 42.
                        NetworkState.networkConnectionTime = Calendar.getInstance().get(Calendar.SECOND)

                        scope.launch {
                            // isMobileData is checked and set inside the launched coroutine, so a
                            // repeated onAvailable that finds it already true does not start the
                            // collectors again.
                            if (!LoggingEvent.isMobileData) {
                                LoggingEvent.isMobileData = true
                                DataUsageEvent.startCollectingAgain(context)
                                NetworkEvent.startCollecting(context)
                            }

                        }

                    }

                }

                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    LogUtils.LOGE(TAG, "onCapabilitiesChanged...")
                    // Any capability change on a network without cellular transport marks the
                    // network unavailable and, unlike onLost, stops collection whatever the app's
                    // foreground state.
                    if (!(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))) {
                        NetworkState.isNetworkAvailableFlag = 0

                        scope.launch {

                            if (LoggingEvent.isMobileData) {
                                LoggingEvent.isMobileData = false
                                DataUsageEvent.stopCollecting()
                                NetworkEvent.stopCollecting()
                            }

                        }

                    }
                }


                override fun onLost(network: Network) {
                    super.onLost(network)

                    NetworkState.isNetworkAvailableFlag = 0
                    NetworkState.networkDisconnectTime = Calendar.getInstance().get(Calendar.SECOND)

                    // The flag and disconnect time are updated in every case, but in the
                    // background collection is left running and isMobileData stays true.
                    if (!AppStatusUtility.appInForeground) return
                    scope.launch {

                        LogUtils.LOGD(TAG, "onLost: isNetworkAvailableFlag = 0 set")
                        if (LoggingEvent.isMobileData) {
                            LoggingEvent.isMobileData = false
                            DataUsageEvent.stopCollecting()
                            NetworkEvent.stopCollecting()
                        }

                    }

                }
            }

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Only networks offering internet over cellular transport reach these callbacks.
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

            connectivityManager.registerNetworkCallback(
                networkRequest,
                networkConnectionCallback
            ) // Use for mobile data.
            try {
                awaitCancellation()
            } finally {
                // Runs when the collecting coroutine is cancelled; without it the callback would
                // stay registered with the system after collection stops.
                connectivityManager.unregisterNetworkCallback(networkConnectionCallback)
            }
        }
    }

}
