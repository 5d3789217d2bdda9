/*
 * Callback that receives trace results one TracerouteHop at a time.
 */
package net.torrerio.sdk;

public interface PartialNetworkTraceListener {
    void onPartialTestResult(final TracerouteHop hop);
}
