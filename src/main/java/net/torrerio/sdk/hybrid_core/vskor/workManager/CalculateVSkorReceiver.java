/*
 * Reacts to one broadcast action by first asking AlarmSetReceiver to set its alarm and then
 * queuing a single CalculateVSkor work run; any other action, a null intent or a null context is
 * ignored.
 */
package net.torrerio.sdk.hybrid_core.vskor.workManager;

import app.hybrid.ConfigValue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Lazy;

import kotlin.LazyKt;

import net.torrerio.sdk.hybrid_common.BroadcastManager;
import net.torrerio.sdk.hybrid_common.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CalculateVSkorReceiver extends BroadcastReceiver {

    /**
     * Resolved on first use and cached for the life of the process.
     */
    public static final Lazy calculateVSkorAction = LazyKt.lazy(ConfigValue.VSKOR_PACKAGE);

    public void onReceive(Context context, Intent intent) {
        LogUtils logUtils = LogUtils.INSTANCE;
        logUtils.LOGI("CalculateVSkorReceiver", "onReceive method on CalculateVSkorReceiver ...");
        if (intent != null) {
            if (Intrinsics.areEqual(calculateVSkorAction.getValue(), intent.getAction()) && context != null) {
                logUtils.LOGI("CalculateVSkorReceiver", "setAlarmReceiver is called ...");
                // The alarm broadcast goes out before the work is queued, and sending it does not
                // wait for AlarmSetReceiver to run.
                context.sendBroadcast(BroadcastManager.INSTANCE.createIntent(context, AlarmSetReceiver.class, AlarmSetReceiver.Companion.getAlarmAction()));
                logUtils.LOGI("CalculateVSkorReceiver", "CalculateVSkorReceiver enqueueUniqueWorkFor CalculateVSkor ...");
                WorkManagerScheduler.INSTANCE.enqueueUniqueWorkFor(CalculateVSkor.class, context);
            }
        }
    }
}
