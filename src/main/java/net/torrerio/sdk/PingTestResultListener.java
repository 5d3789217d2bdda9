package net.torrerio.sdk;

/**
 * Receives ping results for the gateway, the ISP hop and the host; a result that was not measured
 * is null.
 */
public interface PingTestResultListener {
    void onPingResult(String gateway, String host, String isp, PingResult gatewayResult, PingResult ispResult, PingResult hostResult);

    void onError();

    void uploadDataSuccess();

    void uploadDataFailure();
}
