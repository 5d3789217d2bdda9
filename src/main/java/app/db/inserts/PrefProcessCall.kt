/*
 * Runs the delegate; if it throws, the message is logged under the prefs log tag with a process
 * prefix and the exception is rethrown.
 */
package app.db.inserts

import net.torrerio.sdk.hybrid_common.LogUtils
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImp

internal class PrefProcessCall<T>(
    private val delegate: suspend () -> T,
    private val prefs: HybridPrefImp,
) {

    suspend operator fun invoke(): T = try {
        delegate()
    } catch (ex: Exception) {
        LogUtils.LOGE(prefs.logTag, "PrefServiceCall process: " + ex.message)
        throw ex
    }
}
