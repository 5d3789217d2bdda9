package net.torrerio.sdk;

/**
 * Runs on the main thread: creates the one-second sampling timer of a download test, for the
 * test's duration. The speed manager starts it once every connection delivers data.
 */
final class DownloadTimerStarter implements Runnable {
    final BroadbandDownloadTask task;

    DownloadTimerStarter(BroadbandDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.timer = new SpeedTestCountDownTimer(this, task.threadCount);
    }
}
