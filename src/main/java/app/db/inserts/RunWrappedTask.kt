/*
 * Awaits inner and returns its result; any exception thrown by inner propagates.
 */
package app.db.inserts

suspend fun runWrappedTask(inner: suspend () -> Any?): Any? = inner()
