package app.devicesync

/**
 * Mobile-network state kept by NetworkEventCollector: the availability flag (2 unknown, 1
 * available, 0 lost) and the times of the last change.
 */
object NetworkState {
    @JvmField
    var isNetworkAvailableFlag: Int = 2
    @JvmField
    var networkConnectionTime: Int = 0
    @JvmField
    var networkDisconnectTime: Int = 0
}
