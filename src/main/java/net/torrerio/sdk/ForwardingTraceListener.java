package net.torrerio.sdk;

import android.content.Context;

/**
 * Hands each hop of a TTL-ping traceroute to the caller's partial listener.
 */
final class ForwardingTraceListener implements PartialNetworkTraceListener {
    final String identifier;
    final Context context;
    final String host;
    final String gateway;
    final PartialNetworkTraceListener delegate;

    ForwardingTraceListener(String identifier, Context context, String host, String gateway, PartialNetworkTraceListener delegate) {
        this.identifier = identifier;
        this.context = context;
        this.host = host;
        this.gateway = gateway;
        this.delegate = delegate;
    }

    @Override
    public void onPartialTestResult(TracerouteHop hop) {
        if (delegate != null) {
            delegate.onPartialTestResult(hop);
        }
    }
}
