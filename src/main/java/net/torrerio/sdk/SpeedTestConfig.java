package net.torrerio.sdk;

/**
 * A test the web service orders, as it sends it (all strings): the type (1 download, 2 upload,
 * 3 host ping, 4 gateway ping, 5 ISP ping, 6 traceroute, 11 LAN scan), the server or host, the
 * upload sample, the duration in ms (for pings, the number of echoes) and the thread count.
 */
public final class SpeedTestConfig {
    public String testType;
    public String url;
    public String uploadUrl;
    public String duration;
    public String threadCount;
}
