package app.devicesync

import android.content.Context
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import net.torrerio.sdk.core.workmanager.VSkorWorker
import net.torrerio.sdk.hybrid_common.`Command$UserEvent`
import net.torrerio.sdk.hybrid_common.Command
import org.json.JSONArray
import kotlin.coroutines.Continuation
import net.torrerio.sdk.core.api.TorrerioCoreApi

/**
 * Tasks the core SDK launches with one argument, selected by kind: 1 starts the mobile-network
 * event collection with a Context, 0 sends the customer id (a String) and 2 sends the VSkor
 * payload (installed packages and device model) of a VSkorWorker.
 */
class LogWriteLambda(
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> NetworkEventCollector.startCollecting(arg as Context)
            0 -> CustomerIdEvent(
                CustomerId(arg as String, `Command$UserEvent`.INSTANCE.getREGISTER_CUSTOMER_ID())
            ).execute(appContext())
            else -> {
                val context = (arg as VSkorWorker).applicationContext
                val packages = JSONArray()
                context.packageManager.getInstalledApplications(0).forEach { packages.put(it.packageName) }
                VSkorEvent(VSkor(packages, Build.MODEL, Command.INSTANCE.getVSKOR_DATA())).execute(context)
            }
        }
    }
}

/**
 * The application context of the config given to TorrerioCore.initialize.
 */
internal fun appContext(): Context =
    (TorrerioCoreApi.instance as TorrerioCoreApi?)?.config?.context
        ?: throw IllegalStateException("Torrerio is not initialized yet!")
