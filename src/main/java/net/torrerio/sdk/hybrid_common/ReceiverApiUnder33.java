/*
 * Registers a receiver with the two-argument registerReceiver used below API 33. The exported
 * argument only fits the ReceiverApi signature and is never read, since that overload takes no
 * export flag.
 */
package net.torrerio.sdk.hybrid_common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiverApiUnder33 implements ReceiverApi {
    @Override // net.torrerio.sdk.hybrid_common.ReceiverApi
    public void register(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filters, boolean exported) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNullParameter(filters, "filters");
        context.registerReceiver(broadcastReceiver, filters);
    }
}
