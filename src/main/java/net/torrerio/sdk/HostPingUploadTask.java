/*
 * Uploads a host ping result using the owning task's context, command arguments, count and label,
 * then tells the owner's listener whether the upload succeeded or failed.
 */
package net.torrerio.sdk;

import app.data.AppDataUtils;

final class HostPingUploadTask implements Runnable {

    final HostPingTask task;
    final PingResult result;

    public HostPingUploadTask(HostPingTask ctx, PingResult res) {
        task = ctx;
        result = res;
    }

    @Override
    public final void run() {
        boolean uploaded = AppDataUtils.sendPingResults(task.context, task.commandArgs, result.delays, result.delayAvg, task.count, 3, task.label);
        // If the owner has a null listener, the notification is skipped for either outcome.
        PingTestResultListener listener;
        if (uploaded) {
            listener = task.listener;
            if (listener != null) {
                listener.uploadDataSuccess();
            }
        } else {
            listener = task.listener;
            if (listener != null) {
                listener.uploadDataFailure();
            }
        }
    }
}
