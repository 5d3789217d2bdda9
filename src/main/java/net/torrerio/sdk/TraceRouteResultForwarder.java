/*
 * Wraps another trace-route listener with a context, an API key and a session id. Each result list
 * it receives starts a new TraceRouteTask, run with one empty-string argument and given this
 * forwarder.
 */
package net.torrerio.sdk;

import android.content.Context;

import java.util.List;

final class TraceRouteResultForwarder implements TraceRouteListener {
    final TraceRouteListener delegate;
    final Context context;
    final String apiKey;
    final String sessionId;

    public TraceRouteResultForwarder(TraceRouteListener delegate, Context context, String apiKey, String sessionId) {
        this.delegate = delegate;
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    @Override
    public final void onTraceRouteTestResult(List data) {
        new TraceRouteTask(this, data).execute(new String[]{""});
    }
}
