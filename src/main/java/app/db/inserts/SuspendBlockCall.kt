/*
 * Forwards invoke to the wrapped suspend block and returns its result.
 */
package app.db.inserts

class SuspendBlockCall(private val block: suspend () -> Any?) : suspend () -> Any? {
    override suspend fun invoke() = block()
}
