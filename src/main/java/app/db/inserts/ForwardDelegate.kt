/*
 * Exposes a suspending lambda as an invoke method; PrefServiceCall passes this method reference to
 * HybridPrefImp.process.
 */
package app.db.inserts

internal class ForwardDelegate<T>(
    private val delegate: suspend () -> T,
) {

    suspend operator fun invoke(): T = delegate()
}
