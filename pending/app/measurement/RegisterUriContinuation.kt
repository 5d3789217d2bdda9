/*
 * Hands a URI to the registrar's service through its recordUri call.
 */
package app.measurement

import android.net.Uri

suspend fun MeasurementRegistrar.registerUri(uri: Uri) {
    service.recordUri(uri)
}
