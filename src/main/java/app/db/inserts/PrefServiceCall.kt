/*
 * Runs the delegate through HybridPrefImp.process as a ForwardDelegate invoke reference, awaits
 * the result and casts it to T; any exception is logged and rethrown.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp

internal class PrefServiceCall<T>(
    private val prefs: HybridPrefImp,
    private val delegate: suspend () -> T,
) {

    suspend operator fun invoke(): T = try {
        HybridPrefImp.process(prefs, ForwardDelegate(delegate)::invoke as Function1<*, *>).await() as T
    } catch (ex: Exception) {
        LogUtils.LOGE(prefs.logTag, ex.message ?: "prefServiceCall ???")
        throw ex
    }
}
