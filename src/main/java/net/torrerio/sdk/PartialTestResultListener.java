package net.torrerio.sdk;

/**
 * Receives the Mbps of one sample while a speed test runs, with the sample's number.
 */
public interface PartialTestResultListener {
    void onPartialTestResult(double mbps, int sample);
}
