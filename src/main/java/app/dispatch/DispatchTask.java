package app.dispatch;

import net.torrerio.sdk.nearby.NearByDataUploadWorker;

/** Runs a delayed step for its target; kind 20 runs the nearby devices' upload of a worker. */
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
    }
}
