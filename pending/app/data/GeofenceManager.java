package app.data;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import callbacks.LoggingListener;
import listeners.TypedSuccessListener;
import net.torrerio.sdk.SdkConfig;
import net.torrerio.sdk.geofence.GeoFenceTrackingService;

/**
 * Keeps registered geofences in step with the device position: a "flower" of thirteen circles
 * around the current point, the nearest known points, and one circle reaching the farthest of
 * those points.
 */
public final class GeofenceManager {

    public static GeofenceManager instance;

    /**
     * Geofences last sent for registration. Static, so every instance shares it. Replaced
     * wholesale on each update that reaches the geofencing client.
     */
    public static final ArrayList registeredGeofences;

    /**
     * Rebuilt from scratch on every update. Holds all known nearby points, not only the nearest
     * slice, plus the generated circles.
     */
    public static final ArrayList candidateGeofences;

    public Marker marker;

    public FusedLocationProviderClient locationClient;

    public GeofencingClient geofencingClient;

    public ArrayList listeners;

    public LastLocationCallback locationCallback;

    public Location lastLocation;

    public final TraceRouteManager traceRouteManager = new TraceRouteManager();

    public final Context context;

    public final GeoFenceConfiguration config;

    public final ConfigResult configResult;

    public final PingResultList nearbyCollector;

    public final SdkConfig sdkConfig;

    static
    {
        String s = GeofenceManager.class.getSimpleName();
        AppDataUtils.toVlxTag(s);
        registeredGeofences = new ArrayList<>();
        candidateGeofences = new ArrayList<>();
    }

    public GeofenceManager(Context context, GeoFenceConfiguration config,
            ConfigResult configResult, PingResultList nearbyCollector, SdkConfig sdkConfig) {
        // The trace-route manager gets its own single-thread executor, so its tasks run one at a
        // time in submission order.
        this.traceRouteManager.target = Executors.newSingleThreadExecutor();
        this.context = context;
        this.config = config;
        this.configResult = configResult;
        this.nearbyCollector = nearbyCollector;
        this.sdkConfig = sdkConfig;
    }

    /**
     * Rebuilds the geofence set from a position. A null location reuses the last one. With
     * neither, or before startLocationUpdates has created the geofencing client, nothing is
     * registered.
     */
    public final void updateGeofences(Location location, boolean immediate)
    {
        Location current;
        if (location == null) {
            current = this.lastLocation;
        } else {
            current = location;
        }
        if (current == null) {
            return;
        }
        // Remembered so a later call with a null location can recompute from the same spot.
        this.lastLocation = current;
        if (this.geofencingClient != null) {
            current.getLatitude();
            current.getLongitude();
            ArrayList candidates = GeofenceManager.candidateGeofences;
            candidates.clear();
            ArrayList newGeofences = new ArrayList<>();
            GeoFenceConfiguration config = this.config;
            if (config.flowerEnabled) {
                // A ring of geofences around the current position, sized by the current speed
                ArrayList flowerPoints = new ArrayList<>();
                LatLng center = new LatLng(current.getLatitude(), current.getLongitude());
                // The radius grows with speed. At 10 m/s and a configured radius of 100, it is
                // 10*21+100 = 310 m. The speed is truncated before the multiply, so 9.9 m/s counts
                // as 9.
                int radiusMeters = (int) current.getSpeed() * 21 + config.radius;
                // Expiration is configured in seconds: 60 becomes 60000 ms.
                int expirationMs = config.expiration * 1000;
                float radius = radiusMeters;
                ArrayList<LatLng> centers = new ArrayList<>();
                centers.add(center);
                // Inner ring: four centres one radius away at north, east, south and west, each
                // overlapping the central circle.
                double innerDistance = radius;
                LatLng north = AppDataUtils.computeOffset(center, innerDistance, 0.0);
                LatLng east = AppDataUtils.computeOffset(center, innerDistance, 90.0);
                LatLng south = AppDataUtils.computeOffset(center, innerDistance, 180.0);
                LatLng west = AppDataUtils.computeOffset(center, innerDistance, 270.0);
                centers.add(north);
                centers.add(east);
                centers.add(south);
                centers.add(west);
                // Outer ring: eight centres at twice the radius, every 45 degrees. With 310 m they
                // sit 620 m out, giving 1 + 4 + 8 = 13 circles.
                double outerDistance = 2.0F * radius;
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 0.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 45.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 90.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 135.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 180.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 225.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 270.0));
                centers.add(AppDataUtils.computeOffset(center, outerDistance, 315.0));
                for (LatLng point : centers) {
                    // A new random id on every call. The "flower." prefix marks generated circles.
                    String regionId = "flower." + UUID.randomUUID().toString();
                    double latitude = point.latitude;
                    flowerPoints.add(new GeofencePoint(regionId, latitude, point.longitude, radius, expirationMs));
                }
                newGeofences.addAll(flowerPoints);
                candidates.addAll(flowerPoints);
            }

            // flowerDuration is used as the number of nearest known points to keep. Zero turns
            // this off.
            int nearestCount = config.flowerDuration;
            PingResultList geofencePoints = this.nearbyCollector;
            LatLng position = new LatLng(current.getLatitude(), current.getLongitude());
            NearbyResult flowerResult;
            if (nearestCount == 0) {
                flowerResult = new NearbyResult(new ArrayList<>(), 0.0, position);
            } else {
                List results = geofencePoints.results;
                if (results.size() == 0) {
                    flowerResult = new NearbyResult(new ArrayList<>(), 0.0, position);
                } else {
                    // Sorts the collector's shared list in place, so its order also changes for
                    // every other reader of nearbyCollector.
                    Collections.sort(results, new DistanceComparator(position));
                    // subList is a view over the sorted list, not a copy. With 20 results and a
                    // count of 5, the first five are taken.
                    List nearest = results.subList(0, Math.min(nearestCount, results.size()));
                    // The last element of the sorted slice is the farthest. Its distance becomes
                    // the radius of the covering circle below.
                    double farthestDistance = ((GeofencePoint) nearest.get(nearest.size() - 1)).distanceTo(position);
                    flowerResult = new NearbyResult(nearest, farthestDistance, position);
                }
            }

            newGeofences.addAll(flowerResult.point);
            Objects.toString(flowerResult);
            ArrayList flowerPoints2 = new ArrayList<>();
            double distance = flowerResult.distance;
            // A zero distance means no nearby points were taken, so no covering circle is added.
            if (distance != 0.0) {
                int expirationMs = config.expiration * 1000;
                String regionId = "flower." + UUID.randomUUID().toString();
                LatLng center = flowerResult.center;
                double latitude = center.latitude;
                // Covering circle centred on the current position, reaching the farthest selected
                // point. The radius is truncated to whole meters.
                flowerPoints2.add(new GeofencePoint(regionId, latitude, center.longitude, (int) distance, expirationMs));
            }

            newGeofences.addAll(flowerPoints2);
            candidates.addAll(geofencePoints.results);
            candidates.addAll(flowerPoints2);
            boolean removeAll = config.removeAllBeforeUpdate;
            ArrayList list = GeofenceManager.registeredGeofences;
            // Full replace. Removal runs before the stored list changes, so its pending intent is
            // built from the old set; then the whole new set is registered.
            if (removeAll) {
                Objects.toString(newGeofences);
                removeGeofences();
                list.clear();
                list.addAll(newGeofences);
                addGeofences(list, immediate);
            } else {
                // Diff against the previous set using GeofencePoint equality. Points present in
                // both stay registered untouched.
                ArrayList staleGeofences = new ArrayList<>();
                for (GeofencePoint geofencePoint : (ArrayList<GeofencePoint>) list) {
                    if (!newGeofences.contains(geofencePoint)) {
                        staleGeofences.add(geofencePoint);
                    }
                }
                ArrayList addedGeofences = new ArrayList<>();
                for (GeofencePoint geofencePoint : (ArrayList<GeofencePoint>) newGeofences) {
                    if (!list.contains(geofencePoint)) {
                        addedGeofences.add(geofencePoint);
                    }
                }
                staleGeofences.toString();
                addedGeofences.toString();
                // Replaced before addGeofences runs, because that method and createPendingIntent
                // read the stored set, not the argument.
                list.clear();
                list.addAll(newGeofences);
                if (staleGeofences.size() != 0) {
                    // All stale entries are removed by region id in a single call.
                    ArrayList regionIds = new ArrayList<>();
                    for (GeofencePoint geofencePoint : (ArrayList<GeofencePoint>) staleGeofences) {
                        regionIds.add(geofencePoint.regionId);
                    }
                    GeofencingClient client = this.geofencingClient;
                    client.removeGeofences(regionIds);
                }
                addGeofences(addedGeofences, immediate);
            }

            Iterator iterator = this.listeners.iterator();
            if (iterator.hasNext()) {
                AppDataUtils.requireListener(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Registers the given points. Passing immediate sets initial-trigger flag 2; otherwise no
     * initial trigger is requested.
     */
    public final void addGeofences(ArrayList geofencePoints, boolean immediate)
    {
        // Without fine location permission this returns silently and nothing is registered.
        if (PermissionChecker.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        int initialTrigger = immediate ? 2 : 0;
        // Gated on the stored set, not on the argument: when registeredGeofences is empty, nothing
        // is sent.
        int registeredCount = registeredGeofences.size();
        GeofencingRequest request = null;
        if (registeredCount != 0) {
            ArrayList list = new ArrayList<>();
            for (MarkerListener markerListener : (ArrayList<MarkerListener>) geofencePoints) {
                Geofence.Builder builder = new Geofence.Builder();
                GeofencePoint geofencePoint = (GeofencePoint) markerListener;
                String regionId = geofencePoint.regionId;
                Preconditions.checkNotNull(regionId, "Request ID can't be set to null");
                builder.setRequestId(regionId);
                builder.setTransitionTypes(geofencePoint.transitionType);
                double centerY = geofencePoint.centerY;
                float radius = geofencePoint.radius;
                builder.setCircularRegion(geofencePoint.centerX, centerY, radius);
                long durationInMillis = geofencePoint.expiration;
                builder.setExpirationDuration(durationInMillis);
                builder.setLoiteringDelay(geofencePoint.mLoiteringDelay);
                builder.setNotificationResponsiveness(geofencePoint.mNotificationResponsiveness);
                list.add(builder.build());
            }
            ArrayList list2 = new ArrayList<>();
            // Only the low three trigger bits are kept.
            int trigger = initialTrigger & 7;
            if (!list.isEmpty()) {
                for (Geofence geofence : (ArrayList<Geofence>) list) {
                    // Null entries are dropped before the request is built.
                    if (geofence != null) {
                        list2.add(geofence);
                    }
                }
            }
            // The request needs at least one geofence, so an empty list of points fails this
            // check.
            Preconditions.checkArgument(!list2.isEmpty(), "No geofence has been added to this request.");
            request = new GeofencingRequest.Builder().addGeofences(list2).setInitialTrigger(trigger).build();
        }
        if (request == null) {
            return;
        }

        GeofencingClient client = this.geofencingClient;
        PendingIntent pendingIntent = this.createPendingIntent();
        // Runs asynchronously. Success and failure are only logged, and nothing here retries a
        // failed registration.
        Task result = client.addGeofences(request, pendingIntent);
        LoggingListener successListener = new LoggingListener(24);
        Executor executor = TaskExecutors.MAIN_THREAD;
        result.addOnSuccessListener(executor, successListener);
        result.addOnFailureListener(executor, new LoggingListener(26));
    }

    /**
     * Adding and removing both use request code 1 and the same target, which is what lets removal
     * by intent match the registration.
     */
    public final PendingIntent createPendingIntent()
    {
        Context context = this.context;
        Intent intent = new Intent(context, GeoFenceTrackingService.class);
        for (MarkerListener markerListener : (ArrayList<MarkerListener>) registeredGeofences) {
            GeofencePoint geofencePoint = (GeofencePoint) markerListener;
            // Each geofence's app uids travel as an extra keyed by its region id. Points without
            // uids add nothing.
            if (!geofencePoint.appUids.isEmpty()) {
                intent.putExtra(geofencePoint.regionId, geofencePoint.appUids);
            }
        }

        // Mutable, so that location services can fill the geofencing event into it.
        return PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Removes everything registered under this pending intent. Does nothing before
     * startLocationUpdates has created the client.
     */
    public final void removeGeofences()
    {
        GeofencingClient client = this.geofencingClient;
        if (client != null) {
            PendingIntent pendingIntent = this.createPendingIntent();
            Task result = client.removeGeofences(pendingIntent);
            LoggingListener successListener = new LoggingListener(24);
            Executor executor = TaskExecutors.MAIN_THREAD;
            result.addOnSuccessListener(executor, successListener);
            result.addOnFailureListener(executor, new LoggingListener(25));
        }
    }

    /**
     * Creates the geofencing client, optionally subscribes to periodic location updates, and
     * requests the last known location. Each step needs fine location permission.
     */
    public final void startLocationUpdates()
    {
        Context context = this.context;
        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        // Must exist before updateGeofences does any work, since it returns early while this
        // client is null.
        this.geofencingClient = LocationServices.getGeofencingClient(context);
        // Every start resets the listener list to empty.
        this.listeners = new ArrayList<>();
        GeoFenceConfiguration config = this.config;
        if (config != null && config.activateLocationRequest
                && PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            this.locationCallback = new LastLocationCallback(this);
            this.locationClient = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest request = LocationRequest.create();
            request.setPriority(102);
            // The interval is configured in seconds: 60 gives 60000 ms, with a fastest interval of
            // 30000 ms.
            request.setInterval(config.interval * 1000);
            request.setFastestInterval(config.interval * 1000 / 2);
            // Updates are delivered on the main thread.
            this.locationClient.requestLocationUpdates(request, this.locationCallback, Looper.getMainLooper());
        }

        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // Runs whether or not periodic updates were enabled, so a first position can arrive
            // before any update.
            Task lastLocationTask = LocationServices.getFusedLocationProviderClient(context).getLastLocation();
            TypedSuccessListener listener = new TypedSuccessListener(11, this);
            lastLocationTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
    }
}
