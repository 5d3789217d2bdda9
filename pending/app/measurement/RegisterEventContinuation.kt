/*
 * Hands a URI and an input event to the registrar's service for recording.
 */
package app.measurement

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementRegistrar.registerEvent(uri: Uri, event: InputEvent) {
    service.recordEvent(uri, event)
}
