/*
 * Handles custom-data broadcasts by keeping each one open with goAsync and handing it to a
 * ReceiveCoroutine launched on the IO dispatcher. The action name and extras key come from lazily
 * evaluated lambdas, which the coroutine also reads. The coroutine stores the shared
 * CustomDataListener in the listener field through setListener, then reads it back through
 * getListener.
 */
package net.torrerio.sdk.customdata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.data.CustomDataListener;
import app.data.CustomerRegisterService;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class CustomDataBroadcast extends BroadcastReceiver {
    private CustomerRegisterService listener;
    /**
     * SupervisorJob stops one failed receive coroutine from cancelling the whole scope, so later
     * broadcasts can still launch in it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));
    private static final Lazy actionName = LazyKt.lazy(SendActionName.INSTANCE);
    private static final Lazy dataKey = LazyKt.lazy(DataKeyName.INSTANCE);

    public static final Lazy getActionName() {
        return actionName;
    }

    public static final Lazy getDataKey() {
        return dataKey;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The pending result keeps the receiver alive until the coroutine calls finish().
        BroadcastReceiver.PendingResult pendingResultGoAsync = goAsync();
        // ReceiveCoroutine calls finish() in a finally block, so the broadcast is released even
        // when the action does not match or the JSON fails to parse.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReceiveCoroutine(intent, pendingResultGoAsync, context, this, null));
    }

    public static final CustomerRegisterService getListener(CustomDataBroadcast broadcast) {
        return broadcast.listener;
    }

    /**
     * Accepts the concrete CustomDataListener but stores it as a CustomerRegisterService;
     * ReceiveCoroutine casts the value back after reading it through getListener.
     */
    public static final void setListener(CustomDataBroadcast broadcast, CustomDataListener listener) {
        broadcast.listener = listener;
    }
}
