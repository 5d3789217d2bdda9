package net.torrerio.sdk;

/**
 * Receives the Wi-Fi test result: the sample numbers, the Mbps of each sample, the average and
 * its rating band.
 */
public interface WifiTestResultListener {
    void onWifiTestResult(double[] seconds, double[] mbps, double average, int status, String name);

    void onError();
}
