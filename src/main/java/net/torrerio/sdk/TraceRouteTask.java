/*
 * Sends the collected trace-route results through CommandUtils in the background, using the
 * forwarder's context, API key and session id. Then, on the main thread, it hands the same list to
 * the forwarder's delegate if one is set.
 */
package net.torrerio.sdk;

import app.data.BaseAsyncTask;
import app.data.CommandUtils;

import java.util.List;

final class TraceRouteTask extends BaseAsyncTask<String, Void, Void> {

    final TraceRouteResultForwarder holder;
    final List results;

    public TraceRouteTask(TraceRouteResultForwarder holder2, List results2) {
        holder = holder2;
        results = results2;
    }

    @Override
    public final Void doInBackground(String[] params) {
        CommandUtils.sendTraceRoute(holder.context, holder.apiKey, results, holder.sessionId);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        // The delegate is read after the send has finished, so a delegate set during the upload is
        // still notified.
        TraceRouteListener listener = holder.delegate;
        if (listener != null) {
            listener.onTraceRouteTestResult(results);
        }

    }

    @Override
    public final void onPreExecute() {

    }
}
