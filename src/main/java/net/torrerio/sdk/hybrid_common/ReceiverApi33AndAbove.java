/*
 * Registers a receiver with the three-argument registerReceiver, mapping exported to
 * Context.RECEIVER_EXPORTED and its absence to RECEIVER_NOT_EXPORTED.
 */
package net.torrerio.sdk.hybrid_common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;


import kotlin.jvm.internal.Intrinsics;

public final class ReceiverApi33AndAbove implements ReceiverApi {
    @Override // net.torrerio.sdk.hybrid_common.ReceiverApi
    public void register(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filters, boolean exported) {
        // A null context, receiver or filter throws here, before anything is registered.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNullParameter(filters, "filters");
        // These flag constants exist only from API 33 on, which is why RegisterReceiver selects
        // this class only at that level.
        if (!exported) {
            context.registerReceiver(broadcastReceiver, filters, Context.RECEIVER_NOT_EXPORTED);
        } else if (exported) {
            context.registerReceiver(broadcastReceiver, filters, Context.RECEIVER_EXPORTED);
        }
    }
}
