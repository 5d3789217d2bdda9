package net.torrerio.sdk;

import app.data.CommandUtils;

/**
 * Uploads every hop the traceroute binary reported.
 */
final class TraceDispatchTask implements Runnable {
    final TraceRouteHandler handler;

    TraceDispatchTask(TraceRouteHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        CommandUtils.sendTraceRoute(TraceRouteHandler.getContext(handler), TraceRouteHandler.getDestinationHost(handler),
                TraceRouteHandler.getHops(handler), TraceRouteHandler.getDestinationIp(handler));
    }
}
