/*
 * Listens for the standard boot-completed broadcast and for the quick-boot power-on action. On
 * either one it logs the action and sends a broadcast addressed to AlarmSetReceiver with that
 * receiver's alarm action, so the alarm is set up again after a restart. Any other action is only
 * logged.
 */
package net.torrerio.sdk.hybrid_core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import net.torrerio.sdk.hybrid_common.BroadcastManager;
import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core.vskor.workManager.AlarmSetReceiver;

/**
 * [BootReceiver] listens for boot broadcasts and asks [AlarmSetReceiver] to set its alarm again.
 */
public final class BootReceiver extends BroadcastReceiver {
    /**
     * A second boot action, accepted alongside ACTION_BOOT_COMPLETED.
     */
    public final String quickBootAction = "android.intent.action.QUICKBOOT_POWERON";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(intent==null) return;

        String action = intent.getAction();
        if (Intent.ACTION_BOOT_COMPLETED.equals(action) || quickBootAction.equals(action)) {
            LogUtils.INSTANCE.LOGI("BootReceiver","Receiver action: "+intent.getAction());
            // If the context is null, the broadcast is skipped, but the action has already been
            // logged above.
            if(context!=null) {
                context.sendBroadcast(BroadcastManager.INSTANCE.createIntent(context, AlarmSetReceiver.class, AlarmSetReceiver.Companion.getAlarmAction()));
            }
        } else {
            LogUtils.INSTANCE.LOGI("BootReceiver","Receiver action: "+intent.getAction());
        }
    }
}
