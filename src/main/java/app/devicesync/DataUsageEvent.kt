package app.devicesync

import android.content.Context

/**
 * Collector of mobile data usage while mobile data is up, started and stopped by NetworkEventCollector.
 * Only its running state is kept here; what it samples belongs to the data-usage statistics.
 */
object DataUsageEvent {
    @Volatile
    @JvmField
    var collecting: Boolean = false

    suspend fun startCollectingAgain(context: Context) {
        collecting = true
    }

    suspend fun stopCollecting() {
        collecting = false
    }
}
