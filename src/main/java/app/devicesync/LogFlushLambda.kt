package app.devicesync

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import kotlinx.coroutines.CoroutineScope
import net.torrerio.sdk.hybrid_common.`Command$DeviceEvent`
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * Tasks the core SDK launches without an argument, selected by kind: 0 stops the mobile-network
 * event collection (TorrerioCore.clear), 1 registers the device (DeviceRegisterWorker).
 */
class LogFlushLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> NetworkEventCollector.stopCollecting()
            else -> {
                val context = appContext()
                val metrics = context.resources.displayMetrics
                val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                DeviceRegisterEvent(
                    DeviceInfo(
                        `Command$DeviceEvent`.INSTANCE.getDEVICE_REGISTER(), "", "", "", "",
                        HeaderKeys.stringValue(), telephony?.networkOperatorName ?: HeaderKeys.stringValue(),
                        Build.HARDWARE, Build.SUPPORTED_ABIS.firstOrNull() ?: HeaderKeys.stringValue(),
                        Locale.getDefault().language, "${metrics.widthPixels}x${metrics.heightPixels}"
                    )
                ).execute(context)
            }
        }
    }
}
