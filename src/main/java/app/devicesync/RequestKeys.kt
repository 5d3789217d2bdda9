package app.devicesync

/**
 * Field names of the VSkor payload.
 */
object RequestKeys {
    const val deviceModelKey = "deviceModel"
    const val applicationListKey = "applicationList"
}
