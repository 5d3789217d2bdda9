/*
 * Stands in for the location services of Google Play services on a device (the fused location
 * provider and the geofencing service), which Robolectric lacks. A Robolectric shadow of
 * LocationServices hands out clients that keep in memory the geofences added (with the
 * PendingIntent they were added with) and the location callbacks asked for. A run delivers a fix
 * (deliverFix: to those callbacks, and as the last location) and a geofence transition
 * (deliverTransition: the registered PendingIntent is sent with the extras a device's Play services
 * fill in, which GeofencingEvent.fromIntent reads). Installed by the tests with
 * @Config(shadows = PlayLocationStandIn.class), never by the SDK.
 */
package net.torrerio.stubs;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class PlayLocationStandIn {
    /** The geofences registered now, in the order they were added. */
    public static final List<Geofence> fences = new CopyOnWriteArrayList<>();
    private static final List<LocationCallback> callbacks = new CopyOnWriteArrayList<>();
    private static PendingIntent fenceIntent;
    private static Location last;
    private static Context context;

    /** Forgets the fences, callbacks and last fix of an earlier run. */
    public static void reset() {
        fences.clear();
        callbacks.clear();
        fenceIntent = null;
        last = null;
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        PlayLocationStandIn.context = context.getApplicationContext();
        return new Fences(context);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new Fused(context);
    }

    /** The device moved: the fix becomes the last location and reaches every callback. */
    public static void deliverFix(Location location) {
        last = location;
        for (LocationCallback callback : callbacks) {
            callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }

    /** The device crossed the fences of these ids (Geofence.GEOFENCE_TRANSITION_*) at the location. */
    public static void deliverTransition(int transition, Location location, String... requestIds) throws Exception {
        ArrayList<byte[]> list = new ArrayList<>();
        for (Geofence fence : fences) {
            for (String id : requestIds) {
                if (fence.getRequestId().equals(id)) {
                    Parcel parcel = Parcel.obtain();
                    ((Parcelable) fence).writeToParcel(parcel, 0);
                    list.add(parcel.marshall());
                    parcel.recycle();
                }
            }
        }
        Intent event = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                .putExtra("com.google.android.location.intent.extra.triggering_location", location);
        fenceIntent.send(context, 0, event);
    }

    static final class Fences extends GeofencingClient {
        Fences(Context context) {
            super(context);
        }

        @Override
        public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
            fences.addAll(request.getGeofences());
            fenceIntent = intent;
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(List<String> requestIds) {
            for (Geofence fence : fences) {
                if (requestIds.contains(fence.getRequestId())) {
                    fences.remove(fence);
                }
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(PendingIntent intent) {
            fences.clear();
            return Tasks.forResult(null);
        }
    }

    static final class Fused extends FusedLocationProviderClient {
        Fused(Context context) {
            super(context);
        }

        @Override
        public Task<Location> getLastLocation() {
            return Tasks.forResult(last);
        }

        @Override
        public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
            callbacks.add(callback);
            return Tasks.forResult(null);
        }
    }
}
