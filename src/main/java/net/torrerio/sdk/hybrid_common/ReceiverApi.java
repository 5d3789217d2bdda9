/*
 * Common contract for registering a broadcast receiver with a filter and a choice of exported or
 * not.
 */
package net.torrerio.sdk.hybrid_common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public interface ReceiverApi {
    void register(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean exported);
}
