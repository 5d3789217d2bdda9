package app.devicesync

/**
 * Whether the app is in the foreground; NetworkEventCollector stops collectors on a lost network
 * only then.
 */
object AppStatusUtility {
    @JvmField
    var appInForeground: Boolean = true
}
