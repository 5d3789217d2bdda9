package app.data

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import net.torrerio.sdk.db.TorrerioDb

/**
 * Runs the legacy SDK's suspend database blocks against TorrerioDb and waits for their result.
 * Java callers hand in a block object (`execute` or `query`); Kotlin blocks read [db].
 */
class DatabaseHolder2 private constructor(private val scope: CoroutineScope) : Marker2, ResultPayload {

    @Suppress("UNCHECKED_CAST")
    fun execute(block: Any): Any? = runBlocking(scope.coroutineContext) { (block as suspend () -> Any?).invoke() }

    fun query(block: Any): Any? = execute(block)

    companion object {
        @JvmField
        val companion = this

        @Volatile
        private var instance: DatabaseHolder2? = null

        @JvmStatic
        val db: TorrerioDb
            get() = TorrerioDb.getInstance()

        @Synchronized
        fun getInstance(context: Context, scope: CoroutineScope): DatabaseHolder2 {
            TorrerioDb.Companion.getInstance(context)
            return instance ?: DatabaseHolder2(scope).also { instance = it }
        }
    }
}
