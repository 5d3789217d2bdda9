package net.torrerio.sdk.db.aggregatedSpeedStat

import java.util.Date
import net.torrerio.sdk.StatsSnapshot
import net.torrerio.sdk.Utils

/**
 * Row of AGGREGATED_SPEED_STAT (TorrerioDbCallback), one field per column in the schema's order.
 * Every column is NOT NULL, so text and blob fields start empty.
 */
class AggSpeedStatsTable {
    var id: Long = 0
    var deviceId: String = ""
    var startTime: Date = Date(0)
    var activeSessionDuration: Long = 0
    var insertDate: Date = Date(0)
    @set:JvmName("setIsSent") var isSent: Boolean = false
    var rxSpeed: Double = 0.0
    var txSpeed: Double = 0.0
    var rxData: Long = 0
    var txData: Long = 0
    var measurementDuration: Long = 0
    var networkType: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var altitude: Double = 0.0
    var locationSpeed: Double = 0.0
    var locationAccuracy: Double = 0.0
    var locationIsMock: Int = 0
    var sinr: Int = 0
    var ssid: String = ""
    var bssid: String = ""
    var mac: String = ""
    var wifiIp: String = ""
    var extIp: String = ""
    var sigLevelValue: Int = 0
    var speed: String = ""
    var channel: String = ""
    var scanResult: String = ""
    var scanResultCBytes: ByteArray = ByteArray(0)
    @set:JvmName("setIsGsm") var isGsm: Boolean = false
    var prevNetworkType: Int = 0
    var carrier: String = ""
    var countryIso: String = ""
    var operatorCode: String = ""
    var rssi: Int = 0
    var asu: Int = 0
    var mobileNeighbors: String = ""
    var servUmscId: String = ""
    var lac: String = ""
    var psc: String = ""
    var rnc: String = ""
    var sigInfo: String = ""
    var sigInfoBytes: ByteArray = ByteArray(0)
    var gsmSignalStrength: Int = 0
    var gsmBitErrorRate: Int = 0
    var cdmaDbm: Int = 0
    var cdmaEcio: Int = 0
    var evdoDbm: Int = 0
    var evdoEcio: Int = 0
    var evdoSnr: Int = 0
    var lteSignalStrength: Int = 0
    var lteRsrp: Int = 0
    var lteRsrq: Int = 0
    var lteRssnr: Int = 0
    var lteCqi: Int = 0
    var mobileNetworkType: Int = 0
    var networkChangeDelta: Long = 0
    var networkDisconnDur: Long = 0
    var networkChangeStatus: Int = 0
    var prevBssid: String = ""
    var prevSsid: String = ""
    var prevWifiSigLevel: Int = 0
    var prevSinr: Int = 0
    var prevRxSpeed: Double = 0.0
    var prevSumRxData: Long = 0
    var prevSumRxDataXSpeed: Double = 0.0
    var minDownloadSpeed: Double = 0.0
    var maxDownloadSpeed: Double = 0.0
    var minUploadSpeed: Double = 0.0
    var maxUploadSpeed: Double = 0.0
    @get:JvmName("getIsIndoor") @set:JvmName("setIsIndoor") var isIndoor: Int = 0

    // The update adapter reads SIGLEVEL_VALUE and PREV_WIFI_SIGLEVEL under these names.
    val siglevelValue get() = sigLevelValue
    val prevWifiSiglevel get() = prevWifiSigLevel

    /** Copies one aggregated measurement, stamped with this device and the time of saving. */
    fun fromSnapshot(stats: StatsSnapshot): AggSpeedStatsTable {
        deviceId = Utils.getDeviceId()
        insertDate = Date()
        startTime = stats.startTime
        activeSessionDuration = stats.activeSessionDuration
        rxSpeed = stats.rxSpeed
        txSpeed = stats.txSpeed
        rxData = stats.rxData
        txData = stats.txData
        measurementDuration = stats.measurementDuration
        networkType = stats.networkType
        return this
    }
}
