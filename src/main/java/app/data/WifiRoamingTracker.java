/*
 * Classifies each network sample against the previous one and writes connection-change events into
 * one MobileInfo and one WifiInfoEntity. track() fills both and returns them in a
 * WifiRoamingResult together with the screen state. Every call reads and overwrites the same
 * static fields, so each result depends on what the previous call stored. A sample with no usable
 * connection only marks when the outage began. A usable sample records an event type, the interval
 * since the last event and the outage start, then stores its own identity for the next call.
 */
package app.data;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.CellSignalCollector;
import net.torrerio.sdk.NetworkInfoHelper;
import net.torrerio.sdk.NetworkStateHolder;
import net.torrerio.sdk.Utils;
import net.torrerio.sdk.WifiInfoEntity;
import net.torrerio.sdk.MobileInfo;
import net.torrerio.sdk.WifiScanResult;
import net.torrerio.sdk.WifiStateCollector;

public abstract class WifiRoamingTracker
{
    /**
     * Epoch milliseconds when the current outage began; 0 means no outage is open, so only the
     * first unusable sample sets it.
     */
    public static long roamStartTime;
    /**
     * Start of the current interval; events report the current time minus this value.
     */
    public static long lastSampleTime = System.currentTimeMillis();
    public static DataUsageFilter lastNetworkType = DataUsageFilter.OTHER;
    public static int lastRssi = -300;
    public static int lastNetworkId = -1;
    public static String lastBssid = "";
    public static String lastSsid = "N/A";
    /**
     * Both objects are created once at class load and reused by every call, so fields a call does
     * not set keep the values from earlier calls.
     */
    public static final WifiInfoEntity wifiStatus = NetworkStateHolder.captureSnapshot();
    public static final MobileInfo metrics = CellSignalCollector.buildSignalInfo();
    
    public static WifiRoamingResult track(final Context context) {
        final MobileInfo metrics = WifiRoamingTracker.metrics;
        final WifiInfoEntity wifiStatus = WifiRoamingTracker.wifiStatus;
        Intrinsics.checkNotNullParameter((Object)context, "context");
        try {
            final String curBssid = wifiStatus.getBssid();
            final DataUsageFilter networkType = NetworkInfoHelper.getNetworkStatsType();
            Intrinsics.checkNotNullExpressionValue((Object)networkType, "getNetworkStatsType()");
            final DataUsageFilter mobile = DataUsageFilter.MOBILE;
            final DataUsageFilter wifi = DataUsageFilter.WIFI;
            final DataUsageFilter roaming = DataUsageFilter.ROAMING;
            // Usable means mobile, roaming, or Wi‑Fi with a BSSID that is non-null and not "N/A";
            // e.g. type WIFI with BSSID "N/A" counts as an outage.
            if (networkType != mobile && networkType != roaming && (curBssid == null || networkType != wifi || curBssid.equals("N/A"))) {
                // No usable connection: remember when it was first lost
                if (WifiRoamingTracker.roamStartTime == 0L) {
                    WifiRoamingTracker.roamStartTime = System.currentTimeMillis();
                }
            }
            else {
                final long currentTimeMillis = System.currentTimeMillis();
                final DataUsageFilter other = DataUsageFilter.OTHER;
                // A Wi‑Fi sample first refreshes the snapshot and the connected access point. It
                // is then compared with the previous type: coming from mobile or roaming gives
                // OFFLOAD, coming from Wi‑Fi gives SSIDROAM or BSSIDROAM, and coming from OTHER
                // only resets the clock.
                if (networkType == wifi) {
                    final WifiInfoEntity snapshot = NetworkStateHolder.buildSnapshot();
                    final WifiScanResult connectedAp = WifiStateCollector.findConnectedAp(context, NetworkStateHolder.cellInfoList);
                    Intrinsics.checkNotNullExpressionValue((Object)connectedAp, "getConnectedWifi(context, WIFIInfo.results)");
                    WifiStateCollector.applyConnectionResult(connectedAp, snapshot, ActivityType.CONNECTED);
                    // Task 0 recomputes the connection state synchronously on this thread; any
                    // exception from it is discarded, so the sample still goes ahead.
                    if (NetworkStateHolder.connectionType == ActivityType.NOT_CONNECTED) {
                        try {
                            new WifiStateTask(context, 0).run();
                        }
                        catch (Exception ex) {}
                    }
                    final DataUsageFilter previousType = WifiRoamingTracker.lastNetworkType;
                    if (previousType != mobile && previousType != roaming) {
                        if (previousType == wifi) {
                            // SSID is compared before BSSID, so a network change reports SSIDROAM
                            // even though the BSSID changed too. For example, lastSsid "A" and
                            // current SSID "B" give SSIDROAM with interval = now − lastSampleTime.
                            if (!Intrinsics.areEqual((Object)WifiRoamingTracker.lastSsid, (Object)wifiStatus.getSsid())) {
                                final long interval = currentTimeMillis - WifiRoamingTracker.lastSampleTime;
                                metrics.setEventType(ResponseType.SSIDROAM);
                                metrics.setInterval(interval);
                                metrics.setDisconnectedSince(WifiRoamingTracker.roamStartTime);
                                WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                                WifiRoamingTracker.roamStartTime = 0L;
                            }
                            else if (!Intrinsics.areEqual((Object)WifiRoamingTracker.lastBssid, (Object)curBssid)) {
                                final long interval = currentTimeMillis - WifiRoamingTracker.lastSampleTime;
                                metrics.setEventType(ResponseType.BSSIDROAM);
                                metrics.setInterval(interval);
                                metrics.setDisconnectedSince(WifiRoamingTracker.roamStartTime);
                                WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                                WifiRoamingTracker.roamStartTime = 0L;
                            }
                            else {
                                // Same network and same access point: no event type is set and
                                // lastSampleTime is kept, so the next interval still counts from
                                // the last event.
                                metrics.setDisconnectedSince(WifiRoamingTracker.roamStartTime);
                                WifiRoamingTracker.roamStartTime = 0L;
                            }
                            WifiRoamingTracker.roamStartTime = 0L;
                        }
                        else if (previousType == other) {
                            // Coming from OTHER, which includes the first call since
                            // lastNetworkType starts as OTHER, records no event and only restarts
                            // the interval.
                            WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                        }
                    }
                    else {
                        final long interval = currentTimeMillis - WifiRoamingTracker.lastSampleTime;
                        metrics.setEventType(ResponseType.OFFLOAD);
                        metrics.setInterval(interval);
                        metrics.setDisconnectedSince(WifiRoamingTracker.roamStartTime);
                        WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                        WifiRoamingTracker.roamStartTime = 0L;
                    }
                    // The previous identity is copied into wifiStatus before the last* fields are
                    // overwritten, so the first Wi‑Fi sample reports the initial values declared
                    // above.
                    wifiStatus.setPreviousBssid(WifiRoamingTracker.lastBssid);
                    wifiStatus.setPreviousSsid(WifiRoamingTracker.lastSsid);
                    wifiStatus.setPreviousNetworkId(WifiRoamingTracker.lastNetworkId);
                    wifiStatus.setPreviousRssi(WifiRoamingTracker.lastRssi);
                    WifiRoamingTracker.lastRssi = wifiStatus.getRssi();
                    final String ssid = wifiStatus.getSsid();
                    // A null SSID throws here, and the outer catch swallows it. lastRssi has
                    // already been updated at that point, while lastSsid, lastBssid, lastNetworkId
                    // and lastNetworkType keep their old values.
                    Intrinsics.checkNotNullExpressionValue((Object)ssid, "wifiStat.ssid");
                    WifiRoamingTracker.lastSsid = ssid;
                    Intrinsics.checkNotNullExpressionValue((Object)curBssid, "curBssid");
                    WifiRoamingTracker.lastBssid = curBssid;
                    WifiRoamingTracker.lastNetworkId = wifiStatus.getNetworkId();
                }
                else {
                    // A mobile or roaming sample that follows Wi‑Fi reports RELOAD and copies the
                    // last Wi‑Fi identity as the previous one. Following OTHER, it only restarts
                    // the interval. Following mobile or roaming, it changes nothing but the stored
                    // type.
                    final DataUsageFilter previousType = WifiRoamingTracker.lastNetworkType;
                    if (previousType == wifi) {
                        final long interval = currentTimeMillis - WifiRoamingTracker.lastSampleTime;
                        metrics.setEventType(ResponseType.RELOAD);
                        metrics.setInterval(interval);
                        metrics.setDisconnectedSince(WifiRoamingTracker.roamStartTime);
                        wifiStatus.setPreviousBssid(WifiRoamingTracker.lastBssid);
                        wifiStatus.setPreviousSsid(WifiRoamingTracker.lastSsid);
                        wifiStatus.setPreviousNetworkId(WifiRoamingTracker.lastNetworkId);
                        wifiStatus.setPreviousRssi(WifiRoamingTracker.lastRssi);
                        WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                        WifiRoamingTracker.roamStartTime = 0L;
                    }
                    else if (previousType != mobile && previousType != roaming && previousType == other) {
                        WifiRoamingTracker.lastSampleTime = currentTimeMillis;
                    }
                }
                // A usable sample ends any outage, so the next one records its own start.
                WifiRoamingTracker.roamStartTime = 0L;
                // Stored only after a usable sample, so an outage leaves the earlier type in
                // place. For example, Wi‑Fi, then an outage, then mobile still gives RELOAD, with
                // disconnectedSince set to the start of the outage.
                WifiRoamingTracker.lastNetworkType = networkType;
            }
        }
        catch (Exception ex2) {}
        // The toString() results are not used, and any exception they throw is swallowed before
        // the result is built.
        try {
            wifiStatus.toString();
            metrics.toString();
        }
        catch (Exception ex3) {}
        // Screen interactivity is read after classification, at the moment of return.
        return new WifiRoamingResult(metrics, wifiStatus, Utils.isScreenInteractive(context));
    }
}
