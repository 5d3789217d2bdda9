/*
 * Singleton entry point that picks a ReceiverApi implementation once, by device API level. It then
 * sends each register call to that implementation after null checks.
 */
package net.torrerio.sdk.hybrid_common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterReceiver {
    public static final RegisterReceiver INSTANCE = new RegisterReceiver();
    /**
     * Evaluated once when the class initializes: SDK_INT of 33 or higher gets
     * ReceiverApi33AndAbove, anything lower gets ReceiverApiUnder33. The choice never changes
     * afterward.
     */
    public static final ReceiverApi api = Build.VERSION.SDK_INT >= 33 ? new ReceiverApi33AndAbove() : new ReceiverApiUnder33();

    private RegisterReceiver() {
    }

    public final ReceiverApi getApi() {
        return api;
    }

    public final void register(Context context, BroadcastReceiver broadcastReceiver, IntentFilter filters, boolean exported) {
        // Checked here and again inside the implementation, so a null argument fails before
        // delegation.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(broadcastReceiver, "broadcastReceiver");
        Intrinsics.checkNotNullParameter(filters, "filters");
        api.register(context, broadcastReceiver, filters, exported);
    }
}
