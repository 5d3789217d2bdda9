package net.torrerio.sdk.db.aggregatedAppSpeeds

import java.util.Date

/**
 * Row of AGGREGATED_APPLICATIONS_SPEEDS (TorrerioDbCallback), one per INSERT_DATE. SpeedDbHelper
 * fills the 19 columns in this order from a NetworkContext and reads them back under its own
 * names (uid, label, totalBytes, ...), listed after the column getters.
 */
data class AggAppSpeedsTable(
    val id: Long, val deviceId: String, val insertDate: Date, val uidName: String, val applicationLabel: String,
    val networkType: Int, val measurementDuration: Long, val rxData: Long, val txData: Long,
    val rxSpeed: Double, val txSpeed: Double, val topRxSpeed: Double, val topTxSpeed: Double,
    val memory: Double, val cpu: Double, val minDownloadSpeed: Double, val maxDownloadSpeed: Double,
    val minUploadSpeed: Double, val maxUploadSpeed: Double
) {
    val uid get() = id.toInt()
    val label get() = applicationLabel
    val totalBytes get() = measurementDuration
    val rxBytes get() = rxData
    val txBytes get() = txData
    val maxRxSpeed get() = memory
    val maxTxSpeed get() = cpu
    val minRxSpeed get() = minDownloadSpeed
    val minTxSpeed get() = maxDownloadSpeed
    val duration get() = minUploadSpeed
    val sampleCount get() = maxUploadSpeed.toInt()
}
