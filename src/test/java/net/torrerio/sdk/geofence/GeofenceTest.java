package net.torrerio.sdk.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.data.GeofencePoint;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import net.torrerio.sdk.TorrerioService;
import net.torrerio.stubs.PlayLocationStandIn;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service's geofences: permission first, a ring per fix, and what each kind of fence does when crossed. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(4.5f);
        return location;
    }

    private static List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (Geofence fence : PlayLocationStandIn.fences) {
            ids.add(fence.getRequestId());
        }
        return ids;
    }

    @Test
    public void theRingFollowsTheFixAndARegionalFenceIsReported() throws Exception {
        SpeedTestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        app.getSharedPreferences("TORRERIO_SDK", 0).edit().putString("web_service_endpoint", "https://api.example/").commit();
        PlayLocationStandIn.reset();
        TorrerioService.knownPoints.results.add(new GeofencePoint("shop.berlin", 52.52, 13.405, 300f, 3600000));
        TorrerioService.knownPoints.results.add(new GeofencePoint("shop.munich", 48.137, 11.575, 300f, 3600000));
        TorrerioService service = Robolectric.buildService(TorrerioService.class).create().get();

        // Without the location permission nothing is asked of location services.
        PlayLocationStandIn.deliverFix(fix(52.52, 13.40));
        assertEquals(0, PlayLocationStandIn.fences.size());

        // The permission given and the provider turned on: the provider change starts the updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        PlayLocationStandIn.deliverFix(fix(52.52, 13.40));
        List<String> berlin = ids();
        System.out.println("fences in Berlin: " + berlin);
        assertEquals(13 + 2 + 1, berlin.size());

        PlayLocationStandIn.deliverFix(fix(48.14, 11.58));
        List<String> munich = ids();
        assertTrue(munich.get(2).startsWith("flower."));
        System.out.println("fences in Munich: " + munich);
        assertEquals(16, munich.size());
        for (String id : munich) {
            assertTrue(id, id.startsWith("shop.") || !berlin.contains(id));
        }

        // A flower fence only asks for a new fix; a regional one is reported to the web service.
        SpeedTestServer.posts.clear();
        String flower = munich.get(2);
        PlayLocationStandIn.deliverTransition(Geofence.GEOFENCE_TRANSITION_EXIT, fix(48.15, 11.58), flower);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TorrerioService.locationRequested);
        PlayLocationStandIn.deliverTransition(Geofence.GEOFENCE_TRANSITION_ENTER, fix(48.137, 11.575), "shop.munich");
        shadowOf(Looper.getMainLooper()).idle();
        for (long end = System.currentTimeMillis() + 3000; SpeedTestServer.posts.stream().noneMatch(p -> p.contains("save_location")) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
        List<String> reports = SpeedTestServer.posts.stream().filter(p -> p.contains("save_location")).collect(Collectors.toList());
        System.out.println("posts: " + reports);
        assertEquals(1, reports.size());
        JSONObject report = new JSONObject(reports.get(0));
        assertEquals("shop.munich", report.getString("regionId"));
        assertEquals(1, report.getInt("transition"));
        service.onDestroy();
    }
}
