/*
 * Runnable that makes a deferred two-argument call chosen by kind, passing first and second as the
 * arguments; for example, kind 1 sends the command string in second through the service in first.
 * Kinds 0 to 5 each map to one call, and any other value sends column info. Arguments are cast
 * only at run time, so a kind paired with the wrong argument types fails only when the task runs.
 */
package net.torrerio.sdk;

import android.content.Context;

import app.data.CallbackPayload;
import app.data.ResultPayload;
import app.data.ValueSource;

import java.util.List;

public final class MultiArgRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public MultiArgRunnable(Object obj, int i, Object obj2) {

        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {

        switch(kind) {
            case 0:
                SpeedDbHelper.saveAppInfo((ResultPayload) first, (AppUidInfo) second);
                return;
            case 1:
                TorrerioService.sendCommand((TorrerioService) first, (String) second);
                return;
            case 2:
                TorrerioService.registerDevice((TorrerioService) first, (CallbackPayload) second);
                return;
            case 3:
                SensorDataCollector.sendSensorData((SensorDataCollector) first, (Context) second);
                return;
            case 4:
                SpeedDbHelper.deleteEntries((Context) first, (List) second);
                return;
            case 5:
                SpeedDbHelper.removeUid((Context) first, (String) second);
                return;
            default:
                AnalyticsSender.sendColumnInfo((Context) first, (ValueSource) second);
        }
    }
}
