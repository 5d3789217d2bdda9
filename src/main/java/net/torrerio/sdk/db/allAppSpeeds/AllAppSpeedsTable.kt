package net.torrerio.sdk.db.allAppSpeeds

import java.util.Date

/**
 * Row of ALL_APP_SPEEDS (TorrerioDbCallback); ID 0 lets SQLite assign the key. SpeedDbHelper
 * builds it from a NetworkContext without the TOP_ speeds, which stay 0.
 */
data class AllAppSpeedsTable @JvmOverloads constructor(
    val id: Long, val deviceId: String, val insertDate: Date, val uidName: String, val applicationLabel: String,
    val networkType: Int, val measurementDuration: Long, val rxData: Long, val txData: Long,
    val rxSpeed: Double, val txSpeed: Double, val memory: Double, val cpu: Double,
    val minDownloadSpeed: Double, val maxDownloadSpeed: Double, val minUploadSpeed: Double, val maxUploadSpeed: Double,
    val topRxSpeed: Double = 0.0, val topTxSpeed: Double = 0.0
)
