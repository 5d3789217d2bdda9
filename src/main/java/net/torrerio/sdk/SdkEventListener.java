package net.torrerio.sdk;

/**
 * Takes what the web service orders: a test session to run, a device status to report for a
 * transaction, and a finished test's result.
 */
public interface SdkEventListener {
    void onResult(String testId, String testName, String result);

    void onStatus(String status);

    void onSessionEvent(SpeedTestConfig testConfig, String testSessionId);
}
