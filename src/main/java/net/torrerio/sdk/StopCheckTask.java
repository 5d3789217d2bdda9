/*
 * Timer task that reruns the helper service's expiry check through runStopCheck each time it
 * fires.
 */
package net.torrerio.sdk;

import java.util.TimerTask;

final class StopCheckTask extends TimerTask {
    final TorrerioHelperService service;

    public StopCheckTask(TorrerioHelperService s) {
        this.service = s;
    }

    @Override
    public final void run() {
        TorrerioHelperService.runStopCheck(service);
    }
}
