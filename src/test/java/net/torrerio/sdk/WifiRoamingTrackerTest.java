package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.data.ResponseType;
import app.data.WifiRoamingTracker;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiRoamingTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The network changes; the running service's connectivity receiver refreshes the Wi-Fi state, then tracks. */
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
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        MobileInfo marks = WifiRoamingTracker.metrics;
        System.out.println(ssid + " " + bssid + ": " + marks.toJson().optLong("dataChangeDurationDelta") + " ms, " + WifiRoamingTracker.wifiStatus);
        return ResponseType.values()[marks.toJson().getInt("dataChangeStatus")];
    }

    @Test
    public void classifiesEachNetworkChange() throws Exception {
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        Robolectric.buildService(TorrerioService.class).create();
        assertEquals(ResponseType.UNKNOWN, moveTo(ConnectivityManager.TYPE_WIFI, "HomeNet", "aa:bb:cc:00:00:01"));
        assertEquals(ResponseType.SSIDROAM, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:02"));
        assertEquals(ResponseType.BSSIDROAM, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:03"));
        assertEquals(ResponseType.RELOAD, moveTo(ConnectivityManager.TYPE_MOBILE, null, null));
        assertEquals(ResponseType.OFFLOAD, moveTo(ConnectivityManager.TYPE_WIFI, "CafeNet", "aa:bb:cc:00:00:03"));
    }
}
