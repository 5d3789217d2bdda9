package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.torrerio.stubs.SpeedTestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkSpeedManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkSpeedManager manager = new NetworkSpeedManager();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Double> partials = new CopyOnWriteArrayList<>();
    private volatile double resultMbps;
    private volatile int resultStatus;

    @Before
    public void setUp() throws Exception {
        SpeedTestServer.start();
        SpeedTestServer.posts.clear();
        // The Wi-Fi network's gateway is this machine.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        manager.initNetworkTest(context, () -> events.add("settings"));
    }

    /** Runs the main looper in step with the clock until the condition holds. */
    private void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long last = System.currentTimeMillis();
        long end = last + timeoutMs;
        while (!condition.getAsBoolean() && last < end) {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
        }
        assertTrue("timed out; events " + events, condition.getAsBoolean());
    }

    private boolean posted(String command) {
        for (String post : SpeedTestServer.posts) {
            if (post.contains("\"" + command + "\"")) {
                return true;
            }
        }
        return false;
    }

    private SpeedTestResultListener speedListener() {
        return new SpeedTestResultListener() {
            @Override
            public void onSpeedTestResult(ArrayList points, double mbps, int status, String name) {
                resultMbps = mbps;
                resultStatus = status;
                events.add("result");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void uploadDataSuccess() {
                events.add("uploaded");
            }

            @Override
            public void uploadDataFailure() {
                events.add("upload failed");
            }
        };
    }

    private final PartialTestResultListener partialListener = (mbps, sample) -> partials.add(mbps);

    @Test
    public void initNetworkTestCallsTheListenerAndSetsTheBroadbandBands() {
        assertEquals("[settings]", events.toString());
        assertEquals(1, manager.findDownloadStatus(2.99));
        assertEquals(2, manager.findDownloadStatus(3.0));
        assertEquals(3, manager.findDownloadStatus(5.0));
        assertEquals(-1, manager.findDownloadStatus(Double.NaN));
        assertEquals(-1, new NetworkSpeedManager().findDownloadStatus(4.0));
    }

    @Test
    public void downloadTestMeasuresPacedParallelConnections() throws Exception {
        // A second run in a row samples with one timer too: three seconds, three samples.
        for (int run = 1; run <= 2; run++) {
            Thread.sleep(1000); // the user waits; the earlier run's connections see its end
            events.clear();
            partials.clear();
            manager.startDownloadTest(context, speedListener(), partialListener, "https://download.example/wdspt/50MB.zip", 3000, 5);
            Thread.sleep(1000); // the connections are up before the main thread makes the timer
            await(() -> events.contains("uploaded"), 20000);
            System.out.println("run " + run + ": " + resultMbps + " Mbps, samples " + partials);
            // Five connections at 1 MB/s each are 40 Mbps.
            assertTrue("mbps " + resultMbps, resultMbps > 10 && resultMbps < 60);
            assertEquals(3, resultStatus);
            assertEquals(3, partials.size());
            assertTrue(posted("speed_test_result"));
        }
    }

    @Test
    public void stoppedDownloadTestReportsAtOnce() throws Exception {
        manager.startDownloadTest(context, speedListener(), partialListener, "https://download.example/wdspt/50MB.zip", 15000, 5);
        await(() -> partials.size() >= 2, 10000);
        long stopped = System.currentTimeMillis();
        manager.stopBroadbandTest();
        await(() -> events.contains("result"), 5000);
        assertTrue(System.currentTimeMillis() - stopped < 5000);
    }

    @Test
    public void unreachableHostEndsInOnError() throws Exception {
        manager.startDownloadTest(context, speedListener(), partialListener, "https://unknown.example/wdspt/50MB.zip", 3000, 5);
        await(() -> events.contains("error"), 10000);
        manager.startUploadTest(context, speedListener(), partialListener, "http://unknown.example/wbsvc/UploadHandler.ashx", null, 3000, 5);
        await(() -> events.lastIndexOf("error") > events.indexOf("error"), 10000);
        assertFalse(events.contains("result"));
    }

    @Test
    public void uploadTestMeasuresPostedData() throws Exception {
        manager.startUploadTest(context, speedListener(), partialListener, "http://upload.example/wbsvc/UploadHandler.ashx", null, 3000, 5);
        await(() -> events.contains("uploaded"), 20000);
        assertTrue("mbps " + resultMbps, resultMbps > 0);
        assertTrue(partials.size() >= 2);
        assertTrue(posted("speed_test_result"));
    }

    @Test
    public void wifiTestRatesEachSampleAndStopReportsTheAverage() throws Exception {
        final double[][] result = new double[2][];
        final double[] average = new double[1];
        WifiTestResultListener listener = new WifiTestResultListener() {
            @Override
            public void onWifiTestResult(double[] seconds, double[] mbps, double avg, int status, String name) {
                result[0] = seconds;
                result[1] = mbps;
                average[0] = avg;
                events.add("wifi " + name);
            }

            @Override
            public void onError() {
                events.add("error");
            }
        };
        manager.startWifiTest(context, listener, partialListener, "network/100kb.jpg", 3);
        // 100 KB at 1 MB/s takes 0.1 s: about 7.8 Mbps, a Poor Wi-Fi band.
        await(() -> events.contains("wifi Poor"), 10000);
        assertEquals(3, result[1].length);
        assertEquals(3.0, result[0][2], 0);
        assertTrue("avg " + average[0], average[0] > 3 && average[0] < 10);

        partials.clear();
        manager.startWifiTest(context, listener, partialListener, "network/100kb.jpg", 20);
        await(() -> partials.size() >= 2, 10000);
        manager.stopWifiTest();
        assertEquals(3, events.size());
        assertTrue(partials.size() < 20);
    }

    @Test
    public void delayTestPingsGatewayIspHopAndHost() throws Exception {
        final PingResult[] results = new PingResult[3];
        final List<String> ips = new ArrayList<>();
        final List<PING_TYPE> samples = new CopyOnWriteArrayList<>();
        PingTestResultListener listener = new PingTestResultListener() {
            @Override
            public void onPingResult(String gateway, String host, String isp, PingResult gatewayResult, PingResult ispResult, PingResult hostResult) {
                results[0] = gatewayResult;
                results[1] = ispResult;
                results[2] = hostResult;
                events.add("ping");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void uploadDataSuccess() {
                events.add("uploaded");
            }

            @Override
            public void uploadDataFailure() {
                events.add("upload failed");
            }
        };
        manager.startDelayTest(context, listener, (ms, sample, type) -> samples.add(type),
                (gateway, host, isp) -> {
                    ips.add(gateway);
                    ips.add(host);
                    ips.add(isp);
                }, 2, "localhost");
        await(() -> events.contains("uploaded"), 30000);
        assertEquals("[127.0.0.1, localhost, 127.0.0.1]", ips.toString());
        for (PingResult result : results) {
            assertNotNull(result);
            assertEquals(2, result.delays.size());
            assertEquals(3, result.status.status);
        }
        assertEquals(6, samples.size());
        assertEquals(PING_TYPE.HOST, samples.get(5));
        assertEquals(3, SpeedTestServer.posts.size());
    }

    @Test
    public void traceRouteReportsEachHopAndTheRoute() throws Exception {
        final List<TracerouteHop> hops = new CopyOnWriteArrayList<>();
        final List<List> routes = new CopyOnWriteArrayList<>();
        manager.pingTraceRoute(context, routes::add, hops::add, "localhost");
        await(() -> routes.size() == 1, 20000);
        assertEquals(1, hops.size());
        assertEquals("127.0.0.1", hops.get(0).ip);
        assertEquals(1, hops.get(0).hop);
        assertEquals(hops, routes.get(0));
        assertTrue(posted("trace_route"));
    }

    @Test
    public void pingOutputGivesTheAverageAndItsBandOrAnError() throws Exception {
        PingResult result = manager.executeCmd("sh " + script("64 bytes from h: icmp_seq=1 ttl=57 time=11.5 ms",
                "64 bytes from h: icmp_seq=2 ttl=57 time=13.1 ms",
                "rtt min/avg/max/mdev = 11.5/12.3/13.1/0.8 ms"), false, PING_TYPE.HOST);
        assertEquals(12.3, result.delayAvg, 1e-9);
        assertEquals(List.of(11.5, 13.1), result.delays);
        assertEquals("Average", result.status.name);

        PingResult cut = manager.executeCmd("sh " + script("64 bytes from h: icmp_seq=1 ttl=57 time=9.5 ms"), false, PING_TYPE.GATEWAY);
        assertEquals(0, cut.delayAvg, 0);
        assertEquals(List.of(9.5), cut.delays);
        assertEquals(-1, cut.status.status);

        assertEquals("Good", manager.executeCmd("sh " + script("rtt min/avg/max/mdev = 1/9.99/12/1 ms"), false, PING_TYPE.ISP).status.name);
        assertEquals("Average", manager.executeCmd("sh " + script("rtt min/avg/max/mdev = 1/10.0/12/1 ms"), false, PING_TYPE.ISP).status.name);
        assertEquals("Average", manager.executeCmd("sh " + script("rtt min/avg/max/mdev = 1/19.99/25/1 ms"), false, PING_TYPE.ISP).status.name);
        assertEquals("Poor", manager.executeCmd("sh " + script("rtt min/avg/max/mdev = 1/20.0/25/1 ms"), false, PING_TYPE.ISP).status.name);
    }

    private static String script(String... lines) throws Exception {
        File file = File.createTempFile("ping", ".sh");
        file.deleteOnExit();
        try (FileWriter out = new FileWriter(file)) {
            for (String line : lines) {
                out.write("echo '" + line + "'\n");
            }
        }
        return file.getPath();
    }
}
