package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import app.data.ResponseType;
import app.data.WifiRoamingResult;
import app.data.WifiRoamingTracker;
import app.data.WifiStateTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiRoamingTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The network changes; the SDK's connectivity receiver refreshes the Wi-Fi state, then tracks. */
    private ResponseType moveTo(int type, String ssid, String bssid) throws Exception {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setBSSID(bssid);
        }
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        Thread.sleep(5);
        new WifiStateTask(app, 0).run();
        WifiRoamingResult result = WifiRoamingTracker.track(app);
        System.out.println(ssid + " " + bssid + ": " + result.metrics.toJson().optLong("dataChangeDurationDelta") + " ms, " + result.wifiStatus);
        return ResponseType.values()[result.metrics.toJson().getInt("dataChangeStatus")];
    }

    @Test
    public void classifiesEachNetworkChange() throws Exception {
        NetworkStateHolder.context = app; // as TorrerioService's start hands it over
        assertEquals(ResponseType.UNKNOWN, moveTo(ConnectivityManager.TYPE_WIFI, "HomeNet", "aa:bb:cc:00:00:01"));
        assertEquals(ResponseType.SSIDROAM, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:02"));
        assertEquals(ResponseType.BSSIDROAM, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:03"));
        assertEquals(ResponseType.RELOAD, moveTo(ConnectivityManager.TYPE_MOBILE, null, null));
        assertEquals(ResponseType.OFFLOAD, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:03"));
    }
}
