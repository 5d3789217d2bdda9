/*
 * Routes network events and settings downloads through one shared coroutine scope, keeping at most
 * one collector job and one settings job running at a time. Events read from the event bus are
 * sent to the cloud at once when the first-register flag is stored. Otherwise they wait in a queue
 * until a FirstRegisterEvent arrives, is sent, and releases them. Settings are downloaded with the
 * stored ETag and saved only when they hold entries and parse; otherwise the stored copy is parsed
 * again. Cancelling joins each job before clearing its field, so a new start is refused until the
 * old job has finished.
 */
package net.torrerio.sdk.hybrid_network.api

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import net.torrerio.sdk.hybrid_common.CommonSettings
import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref
import net.torrerio.sdk.hybrid_network.NetworkCoroutine
import net.torrerio.sdk.hybrid_network.WebService
import net.torrerio.sdk.hybrid_network.api.events.FirstRegisterEvent
import net.torrerio.sdk.hybrid_network.api.events.NetworkEvent
import net.torrerio.sdk.hybrid_network.downloadServices.events.DownloadEvent
import java.util.LinkedList
import java.util.concurrent.CancellationException
import org.json.JSONObject

object NetworkApi {
    private val logTag = LogUtils.makeLogTag(NetworkApi::class.java)
    private var collectJob: Job? = null
    /**
     * Events held back until first registration; the collector fills it and drains it only after a
     * FirstRegisterEvent has been sent.
     */
    private val eventList = LinkedList<NetworkEvent>()
    private val scope = NetworkCoroutine.networkScope()

    private var settingsJob: Job? = null

    /**
     * Joins after cancelling so the field is cleared only once the collector has finished; until
     * then collectNetworkEvents sees an uncompleted job and refuses to start another.
     */
    private suspend fun cancelCollectJob() {
        collectJob?.cancel(CancellationException("CollectJob is cancelled for collecting NetworkEvents"))
        collectJob?.join()
        collectJob = null
        LogUtils.LOGI(logTag, "collectJob is null...")
    }

    internal suspend fun cancelSettingJob() {
        settingsJob?.cancel(CancellationException("SettingsJob is cancelled for calling DownloadEvent"))
        settingsJob?.join()
        settingsJob = null
        LogUtils.LOGI(logTag, "settingsJob is null...")
    }

    private suspend fun stopCollectingNetworkEvents() {
        cancelCollectJob()
        cancelSettingJob()
    }

    /**
     * A failure while reading the preference counts as not registered, so the event is queued
     * rather than sent.
     */
    private fun isFirstRegisterCalled(context: Context): Boolean {
        return try {
            HybridPref.getInstance().isFirstRegisterDone(context)
        } catch (exp: Exception) {
            LogUtils.LOGE(logTag, "isFirstRegisterCalled() has exception --> ${exp.message}")
            false
        }
    }

    private suspend fun startCollectingEvents(context: Context) {
        coroutineScope {
            ensureActive()
            LogUtils.LOGI(logTag, "NetworkEventBus is collecting to networkEvents...")
            NetworkEventBus.INSTANCE.networkEvents.collect {
                if (it is FirstRegisterEvent) {
                    // The FirstRegisterEvent is sent before the queue is drained, so queued events
                    // go out after it; each queued event is then sent in its own child coroutine,
                    // so those sends may finish in any order.
                    it.sendToCloudWith(context)
                    while (eventList.size > 0) {
                        val event = eventList.poll()
                        event?.let {
                            launch {
                                LogUtils.LOGI(
                                    logTag,
                                    "${it.javaClass.name} is called from event tree..."
                                )
                                it.sendToCloudWith(context)
                            }
                        }
                    }
                } else {
                    if (isFirstRegisterCalled(context)) {
                        launch {
                            it.sendToCloudWith(context)
                        }
                    } else {
                        launch {
                            // The add runs in a child coroutine, so it happens after this collect
                            // step yields, and the whole queue is logged after each addition.
                            eventList.add(it)
                            for (i in eventList) {
                                LogUtils.LOGI(logTag, "${i.javaClass.name} is in event tree...")
                            }
                        }
                    }
                }
            }
        }
    }

    fun cancelNetworkEvents() {
        NetworkCoroutine.networkScope().launch {
            LogUtils.LOGI(logTag, "cancelNetworkEvents is called...")
            stopCollectingNetworkEvents()
        }
    }

    fun collectNetworkEvents(appContext: Context) {
        val hybridPref = HybridPref.getInstance()
        if (hybridPref.isCloudEnabled(appContext)) {
            LogUtils.LOGI(logTag, "collectNetworkEvents is called...")
            // A second call while a collector is running or still being cancelled does nothing.
            collectJob?.let {
                if (!it.isCompleted) return
            }

            collectJob = scope.launch {
                try {
                    // An exception that ends the collection, including one thrown by a child send,
                    // is logged here and completes the job, so a later call can start a new
                    // collector.
                    startCollectingEvents(appContext)
                } catch (e: Exception) {
                    LogUtils.LOGE(logTag, "collectNetworkEvents() Error: ${e.message}")
                }
            }
        } else {
            LogUtils.LOGI(
                logTag,
                "collectNetworkEvents is not called due onCloudEnabled is false..."
            )
        }
    }

    fun getSettings(appContext: Context, event: DownloadEvent) {
        LogUtils.LOGI(logTag, "getSettings is called")
        // A second call while a download job is running or still being cancelled does nothing.
        settingsJob?.let {
            if (!it.isCompleted) return
        }
        settingsJob = scope.launch {
            ensureActive()
            try {
                // The stored ETag is handed to WebService before the download begins, so it is
                // already in place when the request is made.
                WebService.setETagForSettings(HybridPref.getInstance().loadETag(appContext))
                coroutineScope {
                    event.download(appContext)
                        .collectLatest {
                            if (settingsNotEmpty(it)) {
                                // Settings are saved only when they parse, so a rejected payload
                                // never replaces the stored copy.
                                if (CommonSettings.INSTANCE.parseSettings(it)) {
                                    HybridPref.getInstance().saveSettings(appContext, it)
                                }
                            } else {
                                // An empty or unreadable payload falls back to parsing the
                                // settings already stored.
                                CommonSettings.INSTANCE.parseSettings(
                                    HybridPref.getInstance().getSettings(appContext)
                                )
                            }
                        }
                }
            } catch (e: Exception) {
                LogUtils.LOGE(logTag, "getSettings() Error: ${e.message}")
            }
        }
    }

    /**
     * Returns true only for a JSON object whose settings member is a non-empty object:
     * {"settings":{"a":1}} gives true, while {"settings":{}}, {"other":1} and non-JSON text all
     * give false.
     */
    private fun settingsNotEmpty(s: String): Boolean {
        return try {
            val json = JSONObject(s)
            try {
                val settings = json.optJSONObject("settings")
                settings != null && settings.length() > 0
            } catch (e: Exception) {
                LogUtils.LOGE(logTag, "json.optJSONObject(settings) ", e.toString())
                LogUtils.LOGE(logTag, "json = ", json.toString())
                false
            }
        } catch (e: Exception) {
            LogUtils.LOGE(logTag, "Exception in parseSettings ", e.toString())
            LogUtils.LOGE(logTag, "Settings = ", s)
            false
        }
    }
}
