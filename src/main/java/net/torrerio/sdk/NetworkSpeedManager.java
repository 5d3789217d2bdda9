/*
 * Measures network quality and grades each number against threshold bands: multi-stream download,
 * upload, Wi-Fi speed, ping delay to the gateway, the ISP and a remote host, and traceroute.
 * initNetworkTest stores the context and fills the bands, so it must run first; some tests read
 * mContext rather than their own context argument. download feeds chunk sizes to onPartDownloaded,
 * which adds them to a per-sample counter and a running total; addToDownloadArray moves each
 * sample into downloadedBytes, and onDownloadTestFinished averages that list and reports once.
 * Reaching downloadLimit or calling stopBroadbandTest clears isBroadbandTestRunning, so the next
 * sample ends the timer.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.format.Formatter;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;


public class NetworkSpeedManager implements PartDownloadListener {
    private static final String TAG = "NetworkSpeedManager";
    /**
     * Per-sample Wi-Fi speeds, sent together with seconds to onWifiTestResult when stopWifiTest
     * reports.
     */
    double[] arrMbps;
    ArrayList arrUploadMbps;
    AsyncTask asyncTask;
    ArrayList broadbandTestStatus;
    /**
     * Divisor for totalMbps in stopWifiTest.
     */
    int count;
    /**
     * Streams that have started reading in the current download test; startDownloadTest resets it
     * to zero.
     */
    int activeThreadCount;
    long dataInit;
    PingResult delayGateway;
    PingResult delayHost;
    PingResult delayIsp;
    String gatewayIp;
    Context mContext;
    String host;
    boolean isBroadbandTestRunning;
    boolean isError;
    boolean isWifiTestRunning;
    /**
     * Set once a download result or error has been sent, so later chunks, errors and finish calls
     * are ignored.
     */
    private boolean downloadFinished;
    /**
     * Byte total at which onPartDownloaded cancels the download futures; read from SettingsManager
     * for each test.
     */
    private long downloadLimit;
    private PartialTestResultListener downloadPartListener;
    /**
     * Open streams needed before increaseDownloadThreadCount starts the timer; 5 by default.
     */
    int _broadbandTestThreadCount;
    /**
     * Echo requests per delay test; 5 from parseSettingsJson until a sample count other than -1
     * replaces it.
     */
    private int _pingTestSampleCount;
    private String[] _pingTestRemoteHosts;
    int _wifiTestSampleCount;
    PartialTestResultListener wifiTestPartListener;
    PartialTestResultListener uploadPartListener;
    SpeedTestResultListener uploadTestResultListener;
    SpeedTestResultListener downloadTestResultListener;
    WifiTestResultListener wifiTestResultListener;
    String ispIp;
    long startTime;
    CountDownTimer timer;
    private PingIpListener ipListener;
    /**
     * Bytes since the last addToDownloadArray call, that is, the sample currently being counted.
     */
    private long totalDownload;
    /**
     * Bytes across the whole download test, compared against downloadLimit.
     */
    private long totalDownloadedBytes;
    /**
     * Futures that are cancelled, with interruption, once downloadLimit is reached.
     */
    List futureList;
    long uploadLimit;
    private ArrayList pingTestStatus;
    private ArrayList remotePingTestStatus;
    private ArrayList ispPingTestStatus;
    ArrayList wifiTestStatus;
    private WifiManager wifiManager;
    AsyncTask wifiAsyncTask;
    /**
     * One Long per sample, in sample order; startDownloadTest makes a fresh list for each test.
     */
    ArrayList downloadedBytes;
    double[] seconds;
    int totalMbps;
    private PingTestPartResultListener pingTestPartListener;

    public NetworkSpeedManager() {
        super();
        futureList = new ArrayList();
    }

    /**
     * Closes one sample: appends the bytes counted since the last call, reports them while the
     * test runs, and resets the counter. It is synchronized with onPartDownloaded, so no chunk can
     * land between the append and the reset. Once the test has stopped, it cancels the given timer
     * and calls onFinish itself, so finishing does not wait for the countdown.
     */
    final synchronized void addToDownloadArray(CountDownTimer timer) {
        downloadedBytes.add(Long.valueOf(totalDownload));
        if (isBroadbandTestRunning) {
            if (downloadPartListener != null) {
                // Bytes to megabits in 1024-based units: 262144 bytes * 8 / 1024 / 1024 = 2.0.
                double megabitsReceived = totalDownload * 8L / 1024.0d / 1024.0d;
                downloadPartListener
                        .onPartialTestResult(megabitsReceived, downloadedBytes.size());
            }
        } else {
            timer.cancel();
            timer.onFinish();
        }
        totalDownload = 0;
    }

    /**
     * Sums a list of Long byte counts; an empty list gives 0.
     */
    private long calculateTotal(ArrayList downloadedBytesArray) {
        long totalBytes = 0;
        for (Long bytes : (ArrayList<Long>) downloadedBytesArray) {
            totalBytes += bytes;
        }
        return totalBytes;
    }

    /**
     * Streams the response in 100 KB chunks and reports each chunk's size. The loop stops at end
     * of stream or once downloadFinished is set, and a chunk read after that point is not
     * reported. A failure while reading ends this connection without reporting.
     */
    final void download(URL url, PartDownloadListener listener) {
        URLConnection connection;
        try {
            connection = url.openConnection();
            connection.setUseCaches(false);
            connection.connect();

            InputStream inputStream = new BufferedInputStream(connection.getInputStream());

            try {
                byte[] buffer = new byte[1024 * 100];
                int bytesRead;

                // Counted only after the input stream has opened, so a connection that fails never
                // helps start the timer.
                increaseDownloadThreadCount();
                while ((bytesRead = inputStream.read(buffer)) != -1 && !downloadFinished) {
                    if (listener != null) {
                        listener.onPartDownloaded(bytesRead);
                    }
                }
            } catch (Exception exception) {
                new Exception();
            } finally {
                inputStream.close();
            }
        } catch (Exception exception) {
            // A connection that cannot be made ends the test once, with onError.
            synchronized (this) {
                if (!downloadFinished && downloadTestResultListener != null) {
                    downloadFinished = true;
                    downloadTestResultListener.onError();
                }
            }
        }
    }

    /**
     * Runs a ping command, either directly or under su, and parses its output. Returns null if
     * starting the process or building the reader throws.
     */
    final PingResult executeCmd(String pingCommand, boolean asRoot, PING_TYPE pingType) {
        try {
            Process pingProcess;
            if (!asRoot) {
                pingProcess = Runtime.getRuntime().exec(pingCommand);
            } else {
                // Under su the command passes through a shell, so each word is quoted to keep the
                // shell from reinterpreting it.
                pingProcess = Runtime.getRuntime().exec(new String[]{"su", "-c", quoteForShell(pingCommand)});
            }
            BufferedReader reader =
                    new BufferedReader(new InputStreamReader(pingProcess.getInputStream()));

            PingResult output;
            try {
                output = processPingOutput(reader, pingType);
            } finally {
                // processPingOutput returns at the summary line, so the process is destroyed even if
                // output remains unread, or if reading it fails.
                pingProcess.destroy();
            }

            return output;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Splits on whitespace and single-quotes every word, turning each embedded ' into '\'' to
     * close, escape and reopen the quote. Example: ping -c 5 it's becomes 'ping' '-c' '5'
     * 'it'\''s'. Runs of whitespace collapse to one space, and an empty command gives an empty
     * string.
     */
    private static String quoteForShell(String command) {
        StringBuilder quoted = new StringBuilder();
        StringTokenizer tokenizer = new StringTokenizer(command);
        while (tokenizer.hasMoreTokens()) {
            if (quoted.length() > 0) {
                quoted.append(' ');
            }
            quoted.append('\'').append(tokenizer.nextToken().replace("'", "'\\''")).append('\'');
        }
        return quoted.toString();
    }

    /**
     * Returns the first band, in list order, with startVal <= testResult < endVal, or null when
     * none matches, as for a negative value, NaN, or 999999 and above in the fixed bands. Any
     * exception, such as a null list, yields an ERROR band with status -1.
     */
    final TestStatus findStatus(double testResult, ArrayList<TestStatus> testStatuses) {
        try {
            for (TestStatus testStatus : testStatuses) {
                if (testResult >= testStatus.startVal && testResult < testStatus.endVal) {
                    return testStatus;
                }
            }

            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return new TestStatus(this, "ERROR", -1, 0, 0);
        }
    }

    private InetAddress getBroadcastAddress() throws UnknownHostException {
        WifiManager wifi = (WifiManager) mContext.getApplicationContext()
                .getSystemService("wifi");

        DhcpInfo dhcp = wifi.getDhcpInfo();
        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];

        for (int i = 0; i < 4; i++) {
            quads[i] = (byte) ((broadcast >> i * 8) & 0xFF);
        }

        return InetAddress.getByAddress(quads);
    }

    /**
     * Performs the same computation as getBroadcastAddress and returns the same subnet broadcast
     * value.
     */
    private InetAddress getMyIP() throws UnknownHostException {
        WifiManager wifi = (WifiManager) mContext.getApplicationContext()
                .getSystemService("wifi");

        DhcpInfo dhcp = wifi.getDhcpInfo();

        int broadcast = (dhcp.ipAddress & dhcp.netmask) | ~dhcp.netmask;
        byte[] quads = new byte[4];

        for (int i = 0; i < 4; i++) {
            quads[i] = (byte) ((broadcast >> i * 8) & 0xFF);
        }

        return InetAddress.getByAddress(quads);
    }

    /**
     * Synchronized because every download thread calls it once, when its stream opens.
     */
    private synchronized void increaseDownloadThreadCount() {
        activeThreadCount++;

        // Before DownloadTimerStarter has made the timer, it starts it itself.
        if (activeThreadCount >= _broadbandTestThreadCount && timer != null) {
            timer.start();
        }
    }

    /**
     * Ends the download test once: it cancels the timer, sets downloadFinished, converts each
     * sample to megabits and averages them. Only when the average falls in a band does it call the
     * listener and hand the result to DownloadResultReporter on a one-off single-thread executor.
     */
    final void onDownloadTestFinished(Context context, final String server,
                                      final long startTime, String manager) {
        if (!downloadFinished) {
            long downloadValue;
            TestStatus testStatus;
            double megabitsPerSecond;

            if (timer != null) {
                this.timer.cancel();
            }

            downloadFinished = true;

            ArrayList<Double> megabitsPerSecondArray = new ArrayList<>();

            downloadValue = 0;
            int nullCounter;

            nullCounter = 0;
            for (Long downloadedByte : (ArrayList<Long>) downloadedBytes) {
                // A zero sample adds to the byte total but not to the divisor.
                if (downloadedByte == 0) {
                    nullCounter++;
                }

                downloadValue += downloadedByte;

                double mbps = downloadedByte * 8L / 1024.0f / 1024.0f;
                megabitsPerSecondArray.add(mbps);
            }

            // Samples of 1048576, 0 and 1048576 bytes give 2 MB, and 8 * 2 / (3 - 1) = 8 Mbps,
            // graded Good. If every sample is zero, 0/0 gives NaN, no band matches and nothing is
            // reported.
            float megabytesDownloaded = downloadValue / 1024.0f / 1024.0f;
            // Average over the samples that actually received data
            float megabitsPerSecondValue = 8.0f * megabytesDownloaded / (downloadedBytes.size() -
                    nullCounter);
            megabitsPerSecond = megabitsPerSecondValue;

            testStatus = findStatus(megabitsPerSecond, broadbandTestStatus);

            if (testStatus != null) {
                if (downloadTestResultListener != null) {
                    downloadTestResultListener
                            .onSpeedTestResult(megabitsPerSecondArray, megabitsPerSecond,
                                    testStatus.status, testStatus.name);
                }

                final float fMegabitsPerSecond = megabitsPerSecondValue;
                final float fMegabytesDownloaded = megabytesDownloaded;
                final String fTestId = manager;

                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor
                        .submit(new DownloadResultReporter(this, context, server, megabitsPerSecondArray,
                                fMegabitsPerSecond, fMegabytesDownloaded, startTime, fTestId));
                // shutdown lets the queued report run and then releases the thread.
                executor.shutdown();
            }
        }
    }

    /**
     * Assigns fixed defaults and bands without parsing anything: 20 Wi-Fi samples, 5 download
     * streams, 5 pings and three remote hosts. The Wi-Fi bands split at 10 and 20 Mbps and the
     * download bands at 3 and 5 Mbps. The three ping lists share the same band objects, listed
     * worst first: Poor from 20 ms, Average from 10 to 20, Good below 10.
     */
    private void parseSettingsJson() {
        try {
            _wifiTestSampleCount = 20;
            _broadbandTestThreadCount = 5;
            _pingTestSampleCount = 5;
            _pingTestRemoteHosts = new String[]{"www.youtube.com", "www.izlesene.com",
                    "www.google.com"
            };

            wifiTestStatus = new ArrayList<>();
            TestStatus poor = new TestStatus(this, "Poor", 1, 0.0, 10.0);
            TestStatus medium = new TestStatus(this, "Average", 2, 10.0, 20.0);
            TestStatus good = new TestStatus(this, "Good", 3, 20.0, 999999.0);

            wifiTestStatus.add(poor);
            wifiTestStatus.add(medium);
            wifiTestStatus.add(good);

            broadbandTestStatus = new ArrayList<>();
            TestStatus poor2 = new TestStatus(this, "Poor", 1, 0.0, 3.0);
            TestStatus medium2 =
                    new TestStatus(this, "Average", 2, 3.0, 5.0);
            TestStatus good2 =
                    new TestStatus(this, "Good", 3, 5.0, 999999.0);

            broadbandTestStatus.add(poor2);
            broadbandTestStatus.add(medium2);
            broadbandTestStatus.add(good2);

            pingTestStatus = new ArrayList<>();
            ispPingTestStatus = new ArrayList<>();
            remotePingTestStatus = new ArrayList<>();

            TestStatus poor3 = new TestStatus(this, "Poor", 1, 20.0, 99999.0);
            TestStatus medium3 =
                    new TestStatus(this, "Average", 2, 10.0, 20.0);
            TestStatus good3 =
                    new TestStatus(this, "Good", 3, 0.0, 10.0);

            pingTestStatus.add(poor3);
            pingTestStatus.add(medium3);
            pingTestStatus.add(good3);

            ispPingTestStatus.add(poor3);
            ispPingTestStatus.add(medium3);
            ispPingTestStatus.add(good3);

            remotePingTestStatus.add(poor3);
            remotePingTestStatus.add(medium3);
            remotePingTestStatus.add(good3);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Runs the command on a CommandTask tagged with its ping type.
     */
    private void pingAsync(PING_TYPE type, EventMarker eventMarker, String pingCommand) {
        CommandTask pingTask = new CommandTask(this, pingCommand, type);
        pingTask.execute("");
    }

    /**
     * Reads ping output line by line, reporting and keeping each time= value, and returns at the
     * summary line with its average and band. If the stream ends without a summary or a line fails
     * to parse, it returns average 0 with an ERROR band and the samples gathered so far.
     */
    private PingResult processPingOutput(BufferedReader pingBufferedReader, PING_TYPE type) {
        double pingResultTimeInMilliseconds;
        String[] pingCheckLine;
        ArrayList<Double> pingTimes = new ArrayList<>();
        int sampleCount = 0;

        try {
            String pingCommandOutputLine;
            int indexOfTimeInPingOut;

            while ((pingCommandOutputLine = pingBufferedReader.readLine()) != null) {
                // A reply ending icmp_seq=1 ttl=57 time=12.3 ms yields 12.3, the text after time=
                // up to the first space.
                if (pingCommandOutputLine.contains("time=")) {
                    indexOfTimeInPingOut =
                            pingCommandOutputLine.indexOf("time=") + 5;
                    pingResultTimeInMilliseconds =
                            Double.parseDouble(
                                    pingCommandOutputLine.substring(indexOfTimeInPingOut, pingCommandOutputLine.length())
                                            .split(" ")[0]);

                    if (pingTestPartListener != null) {
                        pingTestPartListener
                                .onPingPartTestResult(pingResultTimeInMilliseconds,
                                        sampleCount, type);
                    }

                    pingTimes.add(pingResultTimeInMilliseconds);

                    sampleCount++;
                }

                // Summary line: "rtt min/avg/max/mdev = a/b/c/d ms"; index 4 holds the average
                if (pingCommandOutputLine.contains("rtt min/avg/max/mdev = ")) {
                    // For rtt min/avg/max/mdev = 10.1/12.3/14.0/1.2 ms the split puts mdev = 10.1
                    // at index 3 and 12.3 at index 4.
                    pingCheckLine = pingCommandOutputLine.split("/");

                    // A summary line with fewer than five parts leaves 0, which falls in the Good
                    // ping band.
                    String avgPingTime = "0";
                    if (pingCheckLine.length >= 5) {
                        avgPingTime = pingCheckLine[4];
                    }

                    TestStatus pingStatus = null;
                    if (type == PING_TYPE.GATEWAY) {
                        pingStatus = findStatus(Float.valueOf(avgPingTime), pingTestStatus);
                    } else if (type == PING_TYPE.ISP) {
                        pingStatus = findStatus(Float.valueOf(avgPingTime), ispPingTestStatus);
                    } else if (type == PING_TYPE.HOST) {
                        pingStatus = findStatus(Float.valueOf(avgPingTime), remotePingTestStatus);
                    } else {
                        // Only a null type reaches this branch; the null list makes findStatus
                        // return its ERROR band.
                        pingStatus = findStatus(Float.valueOf(avgPingTime), null);
                    }

                    return new PingResult(Double.valueOf(avgPingTime), pingTimes, pingStatus);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return new PingResult(0, pingTimes,
                new TestStatus(this, "ERROR", -1, 0d, 0d));
    }

    /**
     * Sums received (field 1) or transmitted (field 9) byte counters from /proc/net/dev over every
     * matching interface line. The line wlan0: 5000 40 0 0 0 0 0 0 7000 splits into wlan0: at 0,
     * 5000 at 1 and 7000 at 9. Errors are printed, and the sum so far is returned.
     */
    final long readNetTrafficFile(boolean transmitted) {
        long totalData = 0;

        try {
            Process process = Runtime.getRuntime().exec("cat /proc/net/dev");
            BufferedReader bufferedReader =
                    new BufferedReader(new InputStreamReader(process.getInputStream()));

            while (true) {
                String currentLine = bufferedReader.readLine();

                if (currentLine == null) {
                    break;
                }

                // matches tests the whole line, hence .* on both sides, so any listed name
                // anywhere in the line counts.
                if (currentLine.matches(
                        ".*(wlan0|eth0|rmnet0|rmnet_usb0|rmnet_data0|rmnet_ipa0).*")) {
                    String trimmedLine = currentLine.trim();
                    String[] lineSplitter = trimmedLine.split("\\s+");

                    if (transmitted) {
                        totalData += Long.valueOf(lineSplitter[9]);
                    } else {
                        totalData += Long.valueOf(lineSplitter[1]);
                    }
                }
            }

            bufferedReader.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return totalData;
    }

    /**
     * Grades a speed against the download bands. Returns -1 when no band matches, and also,
     * through findStatus's ERROR band, when initNetworkTest has not yet filled the bands.
     */
    public int findDownloadStatus(double downloadSpeedMbps) {
        TestStatus testStatus = findStatus(downloadSpeedMbps, broadbandTestStatus);

        if (testStatus != null) {
            return testStatus.status;
        } else {
            return -1;
        }
    }

    /**
     * Stores the context, fills the defaults and bands, then calls the listener on the same
     * thread.
     */
    public void initNetworkTest(Context context, SettingsDownloadListener settingsDownloadListener) {
        mContext = context;
        parseSettingsJson();
        settingsDownloadListener.onSettingsDownloaded();
    }

    /**
     * Every download thread calls this for each chunk, hence synchronized with addToDownloadArray.
     * At downloadLimit it cancels and interrupts each stored future, empties the list and clears
     * isBroadbandTestRunning, which ends the test at the next sample.
     */
    @Override
    public synchronized void onPartDownloaded(int dataLength) {
        totalDownload += dataLength;
        totalDownloadedBytes += dataLength;

        if (totalDownloadedBytes >= downloadLimit) {
            for (int i = 0; i < futureList.size(); i++) {
                Future future = (Future) futureList.get(i);
                future.cancel(true);
                // i-- keeps the index on the element that slid into the removed slot, so none is
                // skipped.
                futureList.remove(i--);
            }

            futureList.clear();

            isBroadbandTestRunning = false;
        }
    }

    /**
     * Same as the four-argument form, with a null testId.
     */
    public void pingGateway(Context context, PingTestResultListener pingTestResultListener,
                            int sampleCount) {
        pingGateway(context, pingTestResultListener, sampleCount, null);
    }

    /**
     * Same as the five-argument form, with a null testId.
     */
    public void pingHost(Context context, PingTestResultListener pingTestResultListener,
                         int sampleCount, String host) {
        pingHost(context, pingTestResultListener, sampleCount, host, null);
    }

    /**
     * Same as the five-argument form, with a null testId.
     */
    public void pingISP(Context context, PingTestResultListener pingTestResultListener, String ip,
                        int sampleCount) {
        pingISP(context, pingTestResultListener, ip, sampleCount, null);
    }

    /**
     * Passes null for gateway and identifier.
     */
    public void pingTraceRoute(Context context, TraceRouteListener traceRouteListener,
                               PartialNetworkTraceListener
                                       partialNetworkTraceListener,
                               String host) {
        pingTraceRoute(context, traceRouteListener, partialNetworkTraceListener, null,
                host, null);
    }

    /**
     * Stores the listeners, then starts PingTestRunnable on its own thread and a PingResultTimer.
     * It returns at once with the current _pingTestSampleCount, which the package-private
     * startDelayTest replaces when its sampleCount is not -1.
     */
    public int startDelayTest(Context context, PingTestResultListener pingTestResultListener,
                              PingTestPartResultListener pingTestPartResultListener, PingIpListener
                                              pingIpListener,
                              int sampleCount, String remoteMachine) {
        mContext = context;
        pingTestPartListener = pingTestPartResultListener;
        ipListener = pingIpListener;
        new Thread(new PingTestRunnable(this, context, pingTestResultListener, sampleCount,
                remoteMachine)).start();

        new PingResultTimer(this, pingTestResultListener).start();

        return _pingTestSampleCount;
    }

    /**
     * Maps remoteMachine to server, remoteMachineCount to threadCount and bufferLimitMb to
     * bufferLimitInMb, with a null sample and testId.
     */
    public void startDownloadTest(Context context, SpeedTestResultListener speedTestResultListener,
                                  PartialTestResultListener partialTestResultListener, String
                                              remoteMachine,
                                  int remoteMachineCount, int bufferLimitMb) {
        startDownloadTest(context, speedTestResultListener, partialTestResultListener,
                remoteMachine, null, remoteMachineCount, bufferLimitMb, null);
    }

    /**
     * Maps scriptUrl to testId, serverMachine to sample and remoteMachineCount to threadCount,
     * with a null server and label.
     */
    public void startUploadTest(Context context, SpeedTestResultListener speedTestResultListener,
                                PartialTestResultListener partialTestResultListener, String
                                            scriptUrl,
                                String serverMachine, int remoteMachineCount,
                                int bufferLimitInMb) {
        startUploadTest(context, speedTestResultListener, partialTestResultListener, scriptUrl,
                null, serverMachine, remoteMachineCount, bufferLimitInMb, null);
    }

    /**
     * A sampleCount of -1 selects 20 samples. When offline, the result listener is called with no
     * null check, so it must not be null.
     */
    public void startWifiTest(Context context, WifiTestResultListener wifiTestResultListener, PartialTestResultListener partialTestResultListener, String testId, int sampleCount) {
        mContext = context;
        if (sampleCount != -1) {
            _wifiTestSampleCount = sampleCount;
        } else {
            _wifiTestSampleCount = 20;
        }

        this.wifiTestResultListener = wifiTestResultListener;
        wifiTestPartListener = partialTestResultListener;

        if (Utils.isOffline(context)) {
            this.wifiTestResultListener.onError();
        } else {
            wifiAsyncTask = new WifiSpeedTask(this, context, testId).execute("");
        }
    }

    /**
     * Clearing the flag lets the next addToDownloadArray call end the timer; asyncTask holds
     * whichever broadband task, download or upload, started last.
     */
    public void stopBroadbandTest() {
        try {
            isBroadbandTestRunning = false;

            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the average of the samples counted so far, then cancels the task. Example: totalMbps
     * 300 over count 20 gives 15.0, graded Average. The cast to double keeps the fraction; at
     * count 0 the result is NaN or infinite, no band matches and nothing is sent.
     */
    public void stopWifiTest() {
        try {
            double megabitsPerSecond;
            TestStatus testStatus;

            isWifiTestRunning = false;
            megabitsPerSecond = (double) totalMbps / count;

            testStatus = findStatus(megabitsPerSecond, wifiTestStatus);

            if (testStatus != null) {
                wifiTestResultListener
                        .onWifiTestResult(seconds, arrMbps, megabitsPerSecond, testStatus.status,
                                testStatus.name);
            }

            if (wifiAsyncTask != null) {
                wifiAsyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the Wi-Fi manager from mContext, not from context, so an earlier call must have set it.
     * gatewayIp is stored even when offline, and the command holds only the count and a trailing
     * space.
     */
    public void pingGateway(Context context, PingTestResultListener pingTestResultListener,
                            int sampleCount, String testId) {
        wifiManager =
                (WifiManager) mContext.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        gatewayIp = Formatter.formatIpAddress(dhcpInfo.gateway);
        String pingCommand = "ping -c " + sampleCount + " ";

        if (Utils.isOffline(context)) {
            if (pingTestResultListener != null) {
                pingTestResultListener.onError();
            }
        } else {
            GatewayPingTask pingTasks = new GatewayPingTask(sampleCount, context, pingCommand,
                    testId, this, pingTestResultListener);
            pingTasks.execute("");
        }
    }

    /**
     * The command carries no host; remoteHost goes to HostPingTask separately.
     */
    public void pingHost(final Context context, PingTestResultListener pingTestResultListener,
                         int sampleCount, final String remoteHost, String testId) {
        String pingCommand = "ping -c " + sampleCount + " ";

        if (Utils.isOffline(context)) {
            if (pingTestResultListener != null) {
                pingTestResultListener.onError();
            }
        } else {
            HostPingTask pingTestTask = new HostPingTask(this, pingCommand, remoteHost,
                    pingTestResultListener, context,
                    sampleCount, testId);
            pingTestTask.execute("");
        }
    }

    /**
     * Unlike the gateway and host pings, this one runs on a plain thread rather than an AsyncTask.
     */
    public void pingISP(Context context, PingTestResultListener pingTestResultListener, String
            ispIp, int sampleCount,
                        String testId) {
        if (Utils.isOffline(context)) {
            if (pingTestResultListener != null) {
                pingTestResultListener.onError();
            }
        } else {
            new Thread(new IspPingRunnable(sampleCount, context, ispIp, testId, this,
                    pingTestResultListener)).start();
        }
    }

    /**
     * On ARM devices with a traceroute asset, runs that binary from the app data directory through
     * TaskExecutor. Otherwise, and on every other ABI, it uses TraceRouter with the same
     * forwarders.
     */
    public void pingTraceRoute(final Context context, TraceRouteListener traceRouteListener,
                               PartialNetworkTraceListener
                                       partialNetworkTraceListener,
                               String gateway, String host,
                               String identifier) {
        if (Build.CPU_ABI.toLowerCase(Locale.US).startsWith("arm")) {
            AssetManager assetManager;
            List internalAssetList = null;
            boolean alreadyFound = false;

            assetManager = context.getAssets();

            try {
                internalAssetList = Arrays.asList(assetManager.list(""));
            } catch (IOException e) {
            }

            if (internalAssetList.contains("traceroute")) {
                alreadyFound = true;
            }

            if (alreadyFound) {
                TraceRouteHandler traceRouteHandler;
                File extFilesDir = null;
                String filename = context.getPackageName();
                String filePath = "/data/data/" + filename + "/traceroute";
                try {
                    // Starting the binary works as an existence check: if exec throws, the catch
                    // extracts the binary. waitFor blocks the caller until this probe run exits.
                    Process sh = Runtime.getRuntime().exec(filePath);
                    sh.waitFor();
                    sh.destroy();
                } catch (Exception e) {
                    String filename2 = context.getPackageName();

                    try {

                        String state = Environment.getExternalStorageState();
                        if (Environment.MEDIA_MOUNTED.equals(state) ||
                                Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                            extFilesDir = new File(Environment.getExternalStorageDirectory(), filename2);
                            if (!extFilesDir.exists()) {
                                extFilesDir.mkdirs();
                            }
                        }
                    } catch (Exception ex) {
                    }

                    ContextHelper.extractBinary(context, filePath);
                }

                traceRouteHandler =
                        new TraceRouteHandler(context, traceRouteListener,
                                partialNetworkTraceListener,
                                gateway, host, identifier);

                new TaskExecutor(context, filePath);
                PingRunnable runnable =
                        new PingRunnable(host, traceRouteHandler);

                TaskExecutor.enqueue(runnable);
            } else {
                TraceRouter traceRouter = new TraceRouter(context,
                        new TraceRouteResultForwarder(traceRouteListener, context, host,
                                gateway),
                        new ForwardingTraceListener(identifier, context, host, gateway,
                                partialNetworkTraceListener));

                traceRouter.startTrace(host, 50);
            }
        } else {
            TraceRouter traceRouter = new TraceRouter(context,
                    new TraceRouteResultForwarder(traceRouteListener, context, host, gateway),
                    new ForwardingTraceListener(identifier, context, host, gateway,
                            partialNetworkTraceListener));

            traceRouter.startTrace(host, 50);
        }
    }

    /**
     * Resets every per-test counter and the sample list before starting, so values from an earlier
     * run never mix in. bufferLimitInMb, not threadCount, sets _broadbandTestThreadCount, the
     * number of open streams needed before the timer starts; -1 selects 5. When offline, it sends
     * onError and starts nothing.
     */
    public void startDownloadTest(final Context context, SpeedTestResultListener speedTestResultListener, PartialTestResultListener partialTestResultListener, final String server, final String sample, final int threadCount, final int bufferLimitInMb, String testId) {
        mContext = context;
        downloadPartListener = partialTestResultListener;
        downloadTestResultListener = speedTestResultListener;

        if (bufferLimitInMb != -1) {
            _broadbandTestThreadCount = bufferLimitInMb;
        } else {
            _broadbandTestThreadCount = 5;
        }

        totalDownload = 0;
        totalDownloadedBytes = 0;
        activeThreadCount = 0;
        downloadLimit = SettingsManager.getInstance().downloadTestMaxLimit;
        downloadFinished = false;

        downloadedBytes = new ArrayList<>();

        if (Utils.isOffline(context)) {
            if (downloadTestResultListener != null) {
                downloadTestResultListener.onError();
            }
        } else {
            BroadbandDownloadTask broadbandDownloadTask = new BroadbandDownloadTask(this, server, threadCount, sample, context, testId);
            // Kept so stopBroadbandTest can cancel it.
            asyncTask = broadbandDownloadTask;
            broadbandDownloadTask.execute(new String[]{""});
        }
    }

    /**
     * Resolves the three targets and starts PingTestTask; mContext must already be set. A
     * sampleCount of -1 keeps the previous count.
     */
    final void startDelayTest(final String ispIp, PingTestResultListener pingTestResultListener, int sampleCount, String remoteMachine) {
        wifiManager =
                (WifiManager) mContext.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

        gatewayIp = Formatter.formatIpAddress(dhcpInfo.gateway);

        if (sampleCount != -1) {
            _pingTestSampleCount = sampleCount;
        }

        String pingCommand = "ping -c " + _pingTestSampleCount + " ";

        if (remoteMachine != null) {
            host = remoteMachine;
        } else {
            Random rand = new Random();
            // The bound reduces to the array length, so each of the three hosts has an equal
            // chance.
            host =
                    _pingTestRemoteHosts[rand.nextInt((_pingTestRemoteHosts.length - 1) - 0 + 1)];
        }

        // Cleared before the new run so no earlier results remain in them.
        delayGateway = null;
        delayIsp = null;
        delayHost = null;

        // The gateway, host and ISP addresses are reported before any ping runs.
        if (ipListener != null) {
            ipListener.onPingIpResult(gatewayIp, host, ispIp);
        }

        PingTestTask pingTestTask =
                new PingTestTask(this, pingCommand, pingTestResultListener, ispIp);
        pingTestTask.execute("");
    }

    /**
     * Unlike the download form, it leaves mContext and the download counters untouched and reads
     * uploadLimit from SettingsManager. bufferLimitInMb sets _broadbandTestThreadCount, with -1
     * selecting 5.
     */
    public void startUploadTest(final Context context, SpeedTestResultListener speedTestResultListener, PartialTestResultListener partialTestResultListener, final String testId, final String server, final String sample, final int threadCount, final int bufferLimitInMb, String label) {
        uploadPartListener = partialTestResultListener;
        uploadTestResultListener = speedTestResultListener;

        if (bufferLimitInMb != -1) {
            _broadbandTestThreadCount = bufferLimitInMb;
        } else {
            _broadbandTestThreadCount = 5;
        }

        uploadLimit = SettingsManager.getInstance().uploadTestMaxLimit;

        if (Utils.isOffline(context)) {
            if (uploadTestResultListener != null) {
                uploadTestResultListener.onError();
            }
        } else {
            SpeedTestTask speedTestTask = new SpeedTestTask(this, context, testId, sample, threadCount, server, label);
            speedTestTask.execute("");
            // Stored after execute so that stopBroadbandTest can cancel this task.
            asyncTask = speedTestTask;
        }
    }
}
