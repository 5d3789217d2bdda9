package net.torrerio.sdk

import app.data.DataUsageFilter
import java.util.Date

/** One application's traffic as SpeedDbHelper saves and loads it: its uid, names and metrics. */
class NetworkContext {
    var uid = 0
    var uidName = ""
    var label = ""
    var metrics: GroupMetrics? = null
}

/** Traffic totals and speeds of one application on one kind of network. */
class GroupMetrics {
    var totalBytes = 0L
    var rxBytes = 0L
    var txBytes = 0L
    var rxSpeed = 0.0
    var txSpeed = 0.0
    var maxRxSpeed = 0.0
    var maxTxSpeed = 0.0
    var minRxSpeed = 0.0
    var minTxSpeed = 0.0
    var networkType = DataUsageFilter.OTHER
    var duration = 0L
    var sampleCount = 0
}

/**
 * One application's data usage since a date, as the data-usage calls return it: the package (tag),
 * its label, the received and sent byte totals (startTime, endTime) and the network (mode).
 */
class TrackingRecord {
    var tag: String? = null
    var label: String? = null
    var startTime = 0.0
    var endTime = 0.0
    var mode: DataUsageFilter? = null
}

/** A sent measurement, whose rows SpeedDbHelper.deleteEntries removes by its timestamp. */
class SessionInfo(val timestamp: Long)

/** One aggregated speed measurement, saved by SpeedDbHelper.loadAggSpeedValues. */
class StatsSnapshot(
    val startTime: Date, val activeSessionDuration: Long, val rxSpeed: Double, val txSpeed: Double,
    val rxData: Long, val txData: Long, val measurementDuration: Long, val networkType: Int
)
