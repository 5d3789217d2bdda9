package app.data

import java.util.Date

/** One APPLICATIONS_SPEEDS measurement as the speed history reads it. */
class AppStateData(
    @JvmField val rxData: Long, @JvmField val txData: Long, @JvmField val rxSpeed: Double, @JvmField val txSpeed: Double,
    @JvmField val appState: Int, @JvmField val insertDate: Date?, @JvmField val rowId: Long
)

/** One application's traffic sums: UID_NAME, APPLICATION_LABEL, TOTAL_RX, TOTAL_TX, NETWORK_TYPE. */
class RecordPayload(
    @JvmField val tag: String?, @JvmField val label: String?, @JvmField val startTime: Double,
    @JvmField val endTime: Double, @JvmField val mode: Int
)

/** The settings JSON of SETTINGS_RULES and its ETag. */
class SettingsRow {
    @JvmField var jsonSettings: String? = null
    @JvmField var eTagSettings: String? = null
}

/** A TorrerioDb holder that SpeedDbHelper takes as a plain marker (resetStats). */
interface Marker2

/** A TorrerioDb holder that SpeedDbHelper takes as a plain result target (saveAppInfo). */
interface ResultPayload
