/*
 * Holds the state of one trace-route run: the target host, the hop index, the probe count, the hop
 * list, the raw ping output, the last hop and the average delay. startTrace resets this state and
 * posts a TestTaskStarter to the main looper. The static accessors let the starter and other
 * classes read and update the same fields. Nothing guards these fields, so they rely on being used
 * from one thread. Helpers parse ping replies, test for private addresses and check connectivity.
 */
package net.torrerio.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;

import java.net.InetAddress;
import java.util.ArrayList;

public final class TraceRouter {
    /**
     * Static, so every instance shares the same task, and each call to setPendingTask replaces the
     * previous one.
     */
    private static Runnable pendingTask;
    private ArrayList hops;
    private int probeCount;
    private String rawOutput;
    private float averageDelay;
    private Context context;
    private Handler handler;
    private String gatewayIp;
    private String lastHopIp;
    /**
     * Starts at 1 in startTrace and only grows through incrementHopIndex.
     */
    private int hopIndex;
    private String resolvedAddress;
    private String routerAddress;
    private PartialNetworkTraceListener partialListener;
    private TraceRouteListener routeListener;
    private MessageCallback callback;
    private String targetHost;

    public TraceRouter(Context context, MessageCallback callback) {
        this.context = context;
        this.callback = callback;
        // Only this constructor reads the gateway; with the listener constructor gatewayIp stays
        // null.
        this.gatewayIp = readGatewayIp();
    }

    public TraceRouter(Context context, TraceRouteListener testResultListener, PartialNetworkTraceListener partialNetworkTraceListener) {
        this.context = context;
        this.routeListener = testResultListener;
        this.partialListener = partialNetworkTraceListener;
    }

    /**
     * getByName may do a DNS lookup for a host name. When resolution fails the exception is
     * printed and the result is false. isSiteLocalAddress is true for the IPv4 ranges 10/8,
     * 172.16/12 and 192.168/16.
     */
    public static boolean isPrivateAddress(TraceRouter traceRouter, String str) {
        InetAddress inetAddress = null;
        try {
            inetAddress = InetAddress.getByName(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inetAddress != null) {
            return inetAddress.isSiteLocalAddress();
        }
        return false;
    }

    public static void setPendingTask(Runnable runnable){
        TraceRouter.pendingTask = runnable;
    }

    public static Runnable getPendingTask() {
        return TraceRouter.pendingTask;
    }

    public final String readGatewayIp() {
        WifiManager wifiManager = (WifiManager) this.context.getApplicationContext().getSystemService("wifi");
        return (wifiManager == null) ? "0.0.0.0" :
                wifiManager.getDhcpInfo() != null ? Formatter.formatIpAddress(wifiManager.getDhcpInfo().gateway) : "0.0.0.0";
    }

    // Takes the responding host out of a ping reply ("From <host> (<ip>)..."), or "*" when nobody answered
    public static String parseResponderIp(TraceRouter traceRouter, String str) {
        String str2;
        if (str.contains("From")) {
            String substring = str.substring(str.indexOf("From") + 5);
            if (substring.contains("(")) {
                str2 = substring.substring(substring.indexOf("(") + 1, substring.indexOf(")"));
            } else {
                // Relies on a newline after the host, because without one indexOf returns -1 and
                // substring throws. The first line is then cut at the first ":", or at the first
                // space if there is no colon.
                String substring3 = substring.substring(0, substring.indexOf("\n"));
                str2 = substring3.substring(0, substring3.contains(":") ? substring3.indexOf(":") : substring3.indexOf(" "));
            }
        } else {
            str2 = "*";
        }
        return str2;
    }

    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        // A null active network, as when no network is up, counts as not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void startTrace(String str, int i) {
        // The counters and the hop list are reset before the starter is posted, so the new run
        // never sees the values left by the previous one.
        this.hopIndex = 1;
        this.probeCount = 0;
        this.targetHost = str;
        this.hops = new ArrayList<>();
        Looper mainLooper = Looper.getMainLooper();
        // When the main looper or its queue is missing, nothing is posted and no trace starts. An
        // exception from posting is printed and ignored.
        if (mainLooper != null && mainLooper.getQueue() != null) {
            try {
                // The int argument passes straight to the starter, which runs later on the main
                // thread.
                TestTaskStarter starter = new TestTaskStarter(this, i);
                new Handler(mainLooper).post(starter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateLastHop(TraceRouter traceRouter, String str) {
        traceRouter.lastHopIp = str;
    }

    /**
     * Returns the value last stored by updateLastHop.
     */
    public static String extractNetworkAddress(TraceRouter traceRouter) {
        return traceRouter.lastHopIp;
    }

    public static Handler obtainListenerHandler(TraceRouter traceRouter) {
        return traceRouter.handler;
    }

    public static void updateListenerHandler(TraceRouter traceRouter, Handler handler) {
        traceRouter.handler = handler;
    }

    public static MessageCallback obtainCallback(TraceRouter traceRouter) {
        return traceRouter.callback;
    }

    public static ArrayList getHops(TraceRouter traceRouter) {
        return traceRouter.hops;
    }

    public static Context getContext(TraceRouter traceRouter) {
        return traceRouter.context;
    }

    public static PartialNetworkTraceListener getPartialListener(TraceRouter traceRouter) {
        return traceRouter.partialListener;
    }

    public static String getResolvedAddress(TraceRouter traceRouter) {
        return traceRouter.resolvedAddress;
    }

    public static void setResolvedAddress(TraceRouter traceRouter, String str) {
        traceRouter.resolvedAddress = str;
    }

    public static String getRawOutput(TraceRouter traceRouter) {
        return traceRouter.rawOutput;
    }

    public static void setRawOutput(TraceRouter traceRouter, String str) {
        traceRouter.rawOutput = str;
    }

    public static String getRouterAddress(TraceRouter traceRouter) {
        return traceRouter.routerAddress;
    }

    public static void setRouterAddress(TraceRouter traceRouter, String str) {
        traceRouter.routerAddress = str;
    }

    public static String getGatewayIp(TraceRouter traceRouter) {
        return traceRouter.gatewayIp;
    }

    public static TraceRouteListener getRouteListener(TraceRouter traceRouter) {
        return traceRouter.routeListener;
    }

    public static int getProbeCount(TraceRouter traceRouter) {
        return traceRouter.probeCount;
    }

    /**
     * A plain increment of shared state; it is meant for the thread that runs the trace steps.
     */
    public static void incrementProbeCount(TraceRouter traceRouter) {
        traceRouter.probeCount++;
    }

    public static String getTargetHost(TraceRouter traceRouter) {
        return traceRouter.targetHost;
    }

    public static float getAverageDelay(TraceRouter traceRouter) {
        return traceRouter.averageDelay;
    }

    public static void setAverageDelay(TraceRouter traceRouter, float f) {
        traceRouter.averageDelay = f;
    }

    public static int getHopIndex(TraceRouter traceRouter) {
        return traceRouter.hopIndex;
    }

    public static void incrementHopIndex(TraceRouter traceRouter) {
        traceRouter.hopIndex++;
    }
}
