/*
 * AsyncTask whose background step does nothing, so its only effect is in onPostExecute on the main
 * thread. There it schedules a CancelTask built from this task on the owner's listener handler, to
 * run 30 seconds later, and cancels any CancelTask already pending. The wrapped step task and
 * retry count are exposed through static getters.
 */
package net.torrerio.sdk;

import android.os.AsyncTask;
import android.os.Handler;

final class DelayedPostTask extends AsyncTask<Void, Void, Void> {

    private TraceRouteStepTask task;
    private int retries;
    final TraceRouter owner;

    public DelayedPostTask(TraceRouter outerClass, TraceRouteStepTask task2, int retries2) {
        owner = outerClass;
        task = task2;
        retries = retries2;
    }

    public static TraceRouteStepTask getTask(DelayedPostTask delayedTask) {
        return delayedTask.task;
    }

    public static int getRetries(DelayedPostTask delayedTask) {
        return delayedTask.retries;
    }

    @Override
    public final Void doInBackground(Void[] params) {
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        if (TraceRouter.obtainListenerHandler(owner) == null) {
            // The handler is created lazily here. Because onPostExecute runs on the main thread,
            // the new Handler binds to the main looper.
            TraceRouter.updateListenerHandler(owner, new Handler());
        }

        // Only one CancelTask is kept pending. The previous one is removed before it is replaced,
        // so repeated executions push the deadline back instead of stacking timeouts.
        if (TraceRouter.getPendingTask() != null) {
            TraceRouter.obtainListenerHandler(owner).removeCallbacks(TraceRouter.getPendingTask());
        }

        TraceRouter.setPendingTask(new CancelTask(this));
        // 30000 ms, that is 30 seconds after this task finishes.
        TraceRouter.obtainListenerHandler(owner).postDelayed(TraceRouter.getPendingTask(), 30000);
        super.onPostExecute(result);
    }
}
