/*
 * Runnable that runs a one-argument job on target chosen by kind: kind 0 updates server info for a
 * TorrerioService, kind 1 runs sensor collection, and any other kind resets stats. The target must
 * match the kind's type.
 */
package net.torrerio.sdk;

import app.data.Marker2;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public TaskRunnable(int i, Object obj) {

        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {

        Object obj = target;
        switch(kind) {
            case 0:
                TorrerioService.updateServerInfo((TorrerioService) obj);
                return;
            case 1:
                SensorDataCollector.runCollection((SensorDataCollector) obj);
                return;
            default:
                SpeedDbHelper.resetStats((Marker2) obj);
        }
    }
}
