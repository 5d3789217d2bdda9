package app.data

import net.torrerio.sdk.db.offline.OfflineTable

/** The stored web-service requests not yet sent, at most [limit] of them. */
class LoadWebServicesTask(private val limit: Int, unused: Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = ArrayList<OfflineTable>(StatsQueryCoroutine.offlineRequests().take(limit))
}
