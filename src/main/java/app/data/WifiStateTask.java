/*
 * For task 0, reads Utils.isOffline once and writes both NetworkStateHolder.connectionType and
 * connected from it, so the two always agree afterwards. It then rebuilds the snapshot and applies
 * the access point found among cellInfoList using the type it just wrote. Every other task value
 * returns without doing anything.
 */
package app.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.NetworkStateHolder;
import net.torrerio.sdk.Utils;
import net.torrerio.sdk.WifiInfoEntity;
import net.torrerio.sdk.WifiScanResult;
import net.torrerio.sdk.WifiStateCollector;

/**
 * Task 0 refreshes connection state and the connected access point. The library tasks that the
 * shrinker merged into this class (AppCompat's locale sync, ProfileInstaller) wait in
 * pending/app/data/WifiStateTask.java.
 */
public final class WifiStateTask implements Runnable
{
    public final int task;
    public final Context context;
    
    public WifiStateTask(final Context context, final int task) {
        this.task = task;
        this.context = context;
    }
    
    @Override
    public final void run() {
        final int task = this.task;
        final Context context = this.context;
        switch (task) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "$context");
                if (!Utils.isOffline(context)) {
                    NetworkStateHolder.connectionType = ActivityType.CONNECTED;
                    NetworkStateHolder.connected = Boolean.TRUE;
                }
                else {
                    NetworkStateHolder.connectionType = ActivityType.NOT_CONNECTED;
                    NetworkStateHolder.connected = Boolean.FALSE;
                }
                final WifiInfoEntity buildSnapshot = NetworkStateHolder.buildSnapshot();
                final WifiScanResult connectedWifi = WifiStateCollector.findConnectedAp(context, NetworkStateHolder.cellInfoList);
                Intrinsics.checkNotNullExpressionValue(connectedWifi, "getConnectedWifi(\n      \u2026                        )");
                // The type written above is passed on, so an offline device is marked
                // NOT_CONNECTED here, unlike the tracker's own call, which always passes
                // CONNECTED.
                WifiStateCollector.applyConnectionResult(connectedWifi, buildSnapshot, NetworkStateHolder.connectionType);
                return;
            }
        }
    }
}
