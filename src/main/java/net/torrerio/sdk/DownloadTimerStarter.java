package net.torrerio.sdk;

/**
 * Runs on the main thread: creates the one-second sampling timer of a download test, for the
 * test's duration. It starts once every connection delivers data, here when they all already do.
 */
final class DownloadTimerStarter implements Runnable {
    final BroadbandDownloadTask task;

    DownloadTimerStarter(BroadbandDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        NetworkSpeedManager owner = task.owner;
        synchronized (owner) {
            if (owner.timer != null) {
                // An earlier run's timer, which increaseDownloadThreadCount may have started again.
                owner.timer.cancel();
            }
            owner.timer = new SpeedTestCountDownTimer(this, task.threadCount);
            if (owner.activeThreadCount >= owner._broadbandTestThreadCount) {
                owner.timer.start();
            }
        }
    }
}
