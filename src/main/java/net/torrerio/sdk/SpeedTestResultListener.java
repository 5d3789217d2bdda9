package net.torrerio.sdk;

import java.util.ArrayList;

/**
 * Receives the result of a broadband download or upload test: the Mbps of each second, the
 * average Mbps and its rating band, then whether the result upload worked.
 */
public interface SpeedTestResultListener {
    void onSpeedTestResult(ArrayList points, double mbps, int status, String name);

    void onError();

    void uploadDataSuccess();

    void uploadDataFailure();
}
