package app.dispatch;

import net.torrerio.sdk.nearby.NearByDataUploadWorker;
import net.torrerio.wifideadspot.MainActivity;

/**
 * Runs a delayed step for its target; kind 20 runs the nearby devices' upload of a worker, kind 21
 * starts the legacy SDK from the main screen.
 */
public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 20) {
            NearByDataUploadWorker.runUpload((NearByDataUploadWorker) target);
        }
        if (kind == 21) {
            MainActivity.startTorrerioService((MainActivity) target);
        }
    }
}
