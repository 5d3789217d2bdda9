/*
 * Handles one configured broadcast action by scheduling a one-shot wakeup alarm that later
 * broadcasts CalculateVSkorReceiver's action with the app's package name attached. The delay comes
 * from CommonSettings and is measured on the elapsed-realtime clock, so wall-clock changes do not
 * shift it.
 */
package net.torrerio.sdk.hybrid_core.vskor.workManager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.hybrid.ConfigValue
import net.torrerio.sdk.hybrid_common.BroadcastManager
import net.torrerio.sdk.hybrid_common.CommonSettings
import net.torrerio.sdk.hybrid_common.Constants
import net.torrerio.sdk.hybrid_common.LogUtils

class AlarmSetReceiver : BroadcastReceiver() {

    companion object {
        /**
         * The value is read lazily on first access, so the config lookup and its String cast
         * happen only once.
         */
        val alarmAction by lazy { ConfigValue.ALARM_RECEIVER_CLASS() as String }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != alarmAction || context == null) {
            return
        }
        val appContext = context.applicationContext
        LogUtils.LOGI(
            AlarmSetReceiver::class.java.simpleName,
            "setAlarmForCheckingCalculateVSkor() is called..."
        )
        val alarmIntent = BroadcastManager.createIntent(
            appContext,
            CalculateVSkorReceiver::class.java,
            CalculateVSkorReceiver.calculateVSkorAction.value as String
        ).apply {
            putExtra(Constants.PACKAGE_NAME, appContext.packageName)
        }
        // The fixed request code and the same target intent give back the same PendingIntent, so a
        // repeated broadcast replaces the pending alarm instead of adding a second one.
        val pendingIntent =
            PendingIntent.getBroadcast(
                appContext,
                999666,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // This call lets the alarm fire even in Doze, although the system may run it later than
        // requested.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + CommonSettings.INSTANCE.getAND_CHECK_CALCULATE_VSKOR(),
            pendingIntent
        )
        LogUtils.LOGI(
            AlarmSetReceiver::class.java.simpleName,
            "setAndAllowWhileIdle() is called with ${CommonSettings.INSTANCE.getAND_CHECK_CALCULATE_VSKOR()} ms"
        )
    }
}
