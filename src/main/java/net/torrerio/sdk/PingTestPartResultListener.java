package net.torrerio.sdk;

/**
 * Receives each ping sample in milliseconds as it arrives.
 */
public interface PingTestPartResultListener {
    void onPingPartTestResult(double pingMs, int sample, PING_TYPE type);
}
