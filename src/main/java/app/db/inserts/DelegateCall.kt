/*
 * Runs the wrapped suspending function and returns its result, adding nothing else.
 */
package app.db.inserts

internal class DelegateCall<T>(
    val delegate: suspend () -> T,
) {

    suspend operator fun invoke(): T = delegate()
}
