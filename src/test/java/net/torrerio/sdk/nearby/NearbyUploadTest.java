package net.torrerio.sdk.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.data.BluetoothPermissions;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.TorrerioService;
import net.torrerio.stubs.HybridApiStub;
import net.torrerio.stubs.LegacyWebService;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * The service's workers: the signal worker registers the signal listener and uploads the signal
 * info; the nearby worker scans, then uploads the devices found and the bonded ones.
 */
@RunWith(RobolectricTestRunner.class)
public class NearbyUploadTest {
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<HybridApiStub.Post> nearby() {
        return LegacyWebService.posts.stream().filter(p -> p.path.equals("/w/device/nearby")).collect(Collectors.toList());
    }

    private static BluetoothDevice device(BluetoothAdapter adapter, String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void twoScannedDevicesAndTheBondedOneAreUploaded() throws Exception {
        SpeedTestServer.start();
        LegacyWebService.posts.clear();
        SpeedTestServer.posts.clear();
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        Field instance = SdkPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        app.getSharedPreferences("TORRERIO_SDK", 0).edit().putString("web_service_endpoint", "https://api.example/").commit();
        shadowOf(app).grantPermissions(BluetoothPermissions.REQUIRED_PERMISSIONS);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Set.of(device(adapter, "00:11:22:33:44:55", "Smart Watch")));
        Robolectric.buildService(TorrerioService.class).create();

        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        await(() -> !scanner.getScanCallbacks().isEmpty());
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(device(adapter, "AA:BB:CC:00:00:01", "Speaker"), null, -60, 0));
            callback.onScanResult(1, new ScanResult(device(adapter, "AA:BB:CC:00:00:02", "Headset"), null, -75, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        await(() -> nearby().size() == 2);
        System.out.println("nearby posts: " + nearby().stream().map(p -> p.json).collect(Collectors.toList()));
        for (HybridApiStub.Post post : nearby()) {
            JSONArray devices = post.json.getJSONArray("devices");
            assertEquals(post.json.getBoolean("paired") ? 1 : 2, devices.length());
        }
        await(() -> !SdkPreferences.getInstance().getPairedDevicesDate(app).isEmpty());

        await(() -> SpeedTestServer.posts.stream().anyMatch(p -> p.contains("\"signal_info\"")));
        System.out.println("signal posts: " + SpeedTestServer.posts.stream().filter(p -> p.contains("signal_info")).collect(Collectors.toList()));
        assertTrue(shadowOf(app.getSystemService(TelephonyManager.class)).getListener() != null);
    }
}
