package app.devicesync

/**
 * Whether the mobile-data collectors are running.
 */
object LoggingEvent {
    @JvmField
    var isMobileData: Boolean = false
}
