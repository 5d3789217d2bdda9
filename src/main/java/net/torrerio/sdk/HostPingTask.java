/*
 * Pings a host in the background. The command prefix and arguments are run through the speed
 * manager, and the result is reported to the listener together with the manager's gateway, host
 * and ISP addresses. A non-null result is then uploaded on a separate single-thread executor by
 * HostPingUploadTask, which reads this task's fields. A null result triggers the listener's
 * onError instead.
 */
package net.torrerio.sdk;

import android.content.Context;

import app.data.BaseAsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class HostPingTask extends BaseAsyncTask<String, Void, Void> {
    final NetworkSpeedManager speedManager;
    final String commandPrefix;
    final String commandArgs;
    final PingTestResultListener listener;
    final Context context;
    final int count;
    final String label;

    public HostPingTask(NetworkSpeedManager outerClass, String cmd, String cmdArgs, PingTestResultListener listener2, Context ctx, int count2, String label2) {
        speedManager = outerClass;
        commandPrefix = cmd;
        commandArgs = cmdArgs;
        listener = listener2;
        context = ctx;
        count = count2;
        label = label2;
    }

    @Override
    public final Void doInBackground(String[] params) {
        // Prefix and arguments are joined with no separator, so any needed space must already be
        // part of one of them.
        PingResult result = speedManager.executeCmd(commandPrefix + commandArgs, false, PING_TYPE.HOST);
        PingTestResultListener listener2 = listener;
        if (listener2 != null) {
            // The listener is called even when the result is null, so onPingResult receives null
            // before onError fires.
            listener2.onPingResult(speedManager.gatewayIp, speedManager.host, speedManager.ispIp, null, null, result);
        }

        if (result != null) {
            ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
            uploadExecutor.submit(new HostPingUploadTask(this, result));
            // shutdown lets the one submitted upload finish and then ends the thread.
            // doInBackground does not wait for the upload.
            uploadExecutor.shutdown();
        } else {
            listener2 = listener;
            if (listener2 != null) {
                listener2.onError();
            }
        }

        return null;
    }

    @Override
    public final void onPostExecute(Void result) {

    }

    @Override
    public final void onPreExecute() {

    }
}
