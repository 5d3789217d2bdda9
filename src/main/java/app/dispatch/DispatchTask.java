package app.dispatch;

import net.torrerio.wifideadspot.MainActivity;

/** Runs a delayed step for its target; kind 21 starts the legacy SDK from the main screen. */
public final class DispatchTask implements Runnable {
    private final int kind;
    private final Object target;

    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            MainActivity.startTorrerioService((MainActivity) target);
        }
    }
}
