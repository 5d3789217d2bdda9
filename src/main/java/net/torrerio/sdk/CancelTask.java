package net.torrerio.sdk;

/**
 * Cancels a traceroute step that has not finished in time.
 */
final class CancelTask implements Runnable {
    final DelayedPostTask delayedTask;

    CancelTask(DelayedPostTask delayedTask) {
        this.delayedTask = delayedTask;
    }

    @Override
    public void run() {
        DelayedPostTask.getTask(delayedTask).cancel(true);
    }
}
