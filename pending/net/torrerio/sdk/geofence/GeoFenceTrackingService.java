package net.torrerio.sdk.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import app.data.AppDataUtils;
import app.data.GeofenceManager;
import app.data.GeofencePoint;
import app.data.LocationReportTask;
import app.data.TraceRouteManager;

import geofencing.GeofenceEvent;

import parcels.GeofenceParcel;

import status.StatusCodeNames;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import net.torrerio.sdk.TorrerioService;

/**
 * Rebuilds a geofencing event from the broadcast extras and reports matched regions.
 */
public class GeoFenceTrackingService extends BroadcastReceiver {
    private static final String tag = AppDataUtils.makeLogTag("GeoFenceTrackingService");

    @Override
    public final void onReceive(Context context, Intent intent) {
        GeofenceEvent result = null;
        if (intent != null) {
            // -1 means no error was reported.
            int errorCode = intent.getIntExtra("gms_error_code", -1);

            int transition = intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);
            // only enter (1), exit (2) and dwell (4) are kept
            if (transition != 1 && transition != 2 && transition != 4) {
                transition = -1;
            }

            ArrayList serialized = (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
            ArrayList list;
            if (serialized == null) {
                list = null;
            } else {
                int size = serialized.size();
                list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each list entry is a marshalled parcel. It is read back from position 0 and
                    // the parcel is recycled once the geofence is created.
                    byte[] data = (byte[]) (serialized.get(i));
                    Parcel parcel = Parcel.obtain();
                    parcel.unmarshall(data, 0, data.length);
                    parcel.setDataPosition(0);
                    GeofenceParcel geofence = (GeofenceParcel) GeofenceParcel.CREATOR.createFromParcel(parcel);
                    parcel.recycle();
                    list.add(geofence);
                }
            }

            Location triggeringLocation = (Location) intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");
            // An event exists only when there is a geofence list or an error code. Otherwise the
            // broadcast is ignored.
            if (!(list == null && errorCode == -1)) {
                result = new GeofenceEvent(0);
                result.errorCode = errorCode;
                result.transition = transition;
                result.geofences = list;
                result.triggeringLocation = triggeringLocation;
            }
        }
        if (result == null) {
            return;
        }
        int code = result.errorCode;
        // Any error is logged by name and ends handling. Codes 1000 to 1004 are named here and
        // others come from StatusCodeNames.
        if (code != -1) {
            String name;
            if (code == 1004) {
                name = "GEOFENCE_INSUFFICIENT_LOCATION_PERMISSION";
            } else if (code == 1002) {
                name = "GEOFENCE_TOO_MANY_PENDING_INTENTS";
            } else if (code == 1001) {
                name = "GEOFENCE_TOO_MANY_GEOFENCES";
            } else if (code == 1000) {
                name = "GEOFENCE_NOT_AVAILABLE";
            } else {
                name = StatusCodeNames.nameOf(code);
            }
            Log.e(tag, name);
            return;
        }
        int transitionType = result.transition;
        // An unknown transition (-1) reports nothing.
        if (transitionType == 1 || transitionType == 2 || transitionType == 4) {
            Bundle extras = intent.getExtras();
            List<GeofenceParcel> geofenceList = (List<GeofenceParcel>) result.geofences;
            for (GeofenceParcel geofence : geofenceList) {
                GeofenceManager geofenceManager = GeofenceManager.instance;
                if (geofenceManager == null) {
                    continue;
                }
                ArrayList<String> triggeredIds = extras.getStringArrayList(geofence.requestId);
                Iterator it = GeofenceManager.activeGeofences.iterator();
                GeofencePoint geofencePoint = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    GeofencePoint candidate = (GeofencePoint) it.next();
                    // Matched by region id, first hit wins. Geofences with no active point are
                    // skipped.
                    if (candidate.regionId.equals(geofence.requestId)) {
                        geofencePoint = candidate;
                        break;
                    }
                }
                if (geofencePoint != null) {
                    // "flower." regions only ask for a fresh location sample. Other regions queue
                    // a LocationReportTask on the executor with the transition type.
                    boolean startsWith = geofencePoint.regionId.startsWith("flower.");
                    Location location = (Location) result.triggeringLocation;
                    if (startsWith) {
                        ((TorrerioService) geofenceManager.settings).requestLocationSample();
                    } else {
                        if (triggeredIds != null) {
                            boolean active = TorrerioService.sdkActive;
                            triggeredIds.contains(null);
                        }
                        TraceRouteManager executorHolder = geofenceManager.executorHolder;
                        LocationReportTask task = new LocationReportTask(geofencePoint, geofenceManager.context, location, transitionType);
                        ((ExecutorService) executorHolder.target).execute(task);
                    }
                    // Runs for every matched geofence, whichever branch was taken.
                    geofenceManager.updateGeofences(location, false);
                }
            }
        }
    }
}
