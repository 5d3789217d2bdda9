/*
 * Returns whatever the registrar's service yields from fetchState; callable only from a coroutine.
 */
package app.measurement

suspend fun MeasurementRegistrar.loadState() = service.fetchState()
