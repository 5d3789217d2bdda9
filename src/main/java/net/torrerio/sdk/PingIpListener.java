package net.torrerio.sdk;

/**
 * Receives the addresses a delay test pings.
 */
public interface PingIpListener {
    void onPingIpResult(String gateway, String host, String isp);
}
