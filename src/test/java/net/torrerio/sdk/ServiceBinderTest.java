package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.data.BluetoothPermissions;
import app.data.GeofenceManager;
import app.data.GeofencePoint;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executors;

import net.torrerio.sdk.hybrid_core_data.blDevices.BLDevice;
import net.torrerio.stubs.PlayLocationStandIn;
import net.torrerio.stubs.SpeedTestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A client bound to the service asks for its registered geofences (code 49) and the nearby devices (code 59). */
@RunWith(RobolectricTestRunner.class)
public class ServiceBinderTest {
    private static ArrayList call(IBinder binder, int code, ClassLoader loader) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("net.torrerio.sdk.ITorrerioService");
        assertTrue(binder.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        reply.readException();
        return (ArrayList) reply.readValue(loader);
    }

    @Test
    public void aBoundClientReadsTheFencesAndTheNearbyDevices() throws Exception {
        SpeedTestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, new Configuration.Builder().build(), new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), true));
        app.getSharedPreferences("TORRERIO_SDK", 0).edit().putString("web_service_endpoint", "https://api.example/").commit();
        PlayLocationStandIn.reset();
        TorrerioService.knownPoints.results.add(new GeofencePoint("shop.berlin", 52.52, 13.405, 300f, 3600000));
        shadowOf(app).grantPermissions(BluetoothPermissions.REQUIRED_PERMISSIONS);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter.getRemoteDevice("00:11:22:33:44:55")).setName("Smart Watch");
        shadowOf(adapter).setBondedDevices(Set.of(adapter.getRemoteDevice("00:11:22:33:44:55")));
        TorrerioService service = Robolectric.buildService(TorrerioService.class).create().get();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location("fused");
        fix.setLatitude(52.52);
        fix.setLongitude(13.40);
        PlayLocationStandIn.deliverFix(fix);

        IBinder binder = service.onBind(new Intent(app, TorrerioService.class));
        ArrayList fences = call(binder, 49, GeofencePoint.class.getClassLoader());
        ArrayList<String> ids = new ArrayList<>();
        for (Object fence : fences) {
            ids.add(((GeofencePoint) fence).regionId);
        }
        System.out.println("code 49: " + ids);
        assertTrue(ids.contains("shop.berlin"));
        assertEquals(PlayLocationStandIn.fences.size(), fences.size());

        ArrayList devices = call(binder, 59, BLDevice.class.getClassLoader());
        System.out.println("code 59: " + devices);
        assertEquals(1, devices.size());
        assertEquals("Smart Watch", ((BLDevice) devices.get(0)).getName());
        assertEquals("00:11:22:33:44:55", ((BLDevice) devices.get(0)).getMacAddress());
        service.onDestroy();
        TorrerioService.knownPoints.results.clear();
        GeofenceManager.registeredGeofences.clear();
        GeofenceManager.candidateGeofences.clear();
    }
}
