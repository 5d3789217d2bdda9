package net.torrerio.sdk;

import java.util.List;

/**
 * Receives the hops of a finished traceroute.
 */
public interface TraceRouteListener {
    void onTraceRouteTestResult(List hops);
}
