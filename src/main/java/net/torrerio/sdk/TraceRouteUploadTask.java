package net.torrerio.sdk;

import app.data.CommandUtils;

import java.util.Collections;

/**
 * Uploads one hop as soon as the traceroute binary reports it.
 */
final class TraceRouteUploadTask implements Runnable {
    final TraceRouteHandler handler;
    final TracerouteHop hop;

    TraceRouteUploadTask(TraceRouteHandler handler, TracerouteHop hop) {
        this.handler = handler;
        this.hop = hop;
    }

    @Override
    public void run() {
        CommandUtils.sendTraceRoute(TraceRouteHandler.getContext(handler), TraceRouteHandler.getDestinationHost(handler),
                Collections.singletonList(hop), TraceRouteHandler.getDestinationIp(handler));
    }
}
