package net.torrerio.sdk.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import app.data.AppDataUtils;
import app.data.GeofenceManager;
import app.data.GeofencePoint;
import app.data.LocationReportTask;
import app.data.TraceRouteManager;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import net.torrerio.sdk.TorrerioService;

/**
 * Rebuilds a geofencing event from the broadcast extras and reports matched regions.
 */
public class GeoFenceTrackingService extends BroadcastReceiver {
    private static final String tag = AppDataUtils.toVlxTag("GeoFenceTrackingService");

    @Override
    public final void onReceive(Context context, Intent intent) {
        GeofencingEvent result = GeofencingEvent.fromIntent(intent);
        if (result == null) {
            return;
        }
        int code = result.getErrorCode();
        // Any error is logged by name and ends handling. Codes 1000 to 1004 are named here and
        // others come from CommonStatusCodes.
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
                name = CommonStatusCodes.getStatusCodeString(code);
            }
            Log.e(tag, name);
            return;
        }
        int transitionType = result.getGeofenceTransition();
        // An unknown transition (-1) reports nothing.
        if (transitionType == 1 || transitionType == 2 || transitionType == 4) {
            Bundle extras = intent.getExtras();
            List<Geofence> geofenceList = result.getTriggeringGeofences();
            for (Geofence geofence : geofenceList) {
                GeofenceManager geofenceManager = GeofenceManager.instance;
                if (geofenceManager == null) {
                    continue;
                }
                ArrayList<String> triggeredIds = extras.getStringArrayList(geofence.getRequestId());
                Iterator it = GeofenceManager.registeredGeofences.iterator();
                GeofencePoint geofencePoint = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    GeofencePoint candidate = (GeofencePoint) it.next();
                    // Matched by region id, first hit wins. Geofences with no active point are
                    // skipped.
                    if (candidate.regionId.equals(geofence.getRequestId())) {
                        geofencePoint = candidate;
                        break;
                    }
                }
                if (geofencePoint != null) {
                    // "flower." regions only ask for a fresh location sample. Other regions queue
                    // a LocationReportTask on the executor with the transition type.
                    boolean startsWith = geofencePoint.regionId.startsWith("flower.");
                    Location location = result.getTriggeringLocation();
                    if (startsWith) {
                        ((TorrerioService) geofenceManager.configResult).requestLocationSample();
                    } else {
                        if (triggeredIds != null) {
                            boolean active = TorrerioService.sdkActive;
                            triggeredIds.contains(null);
                        }
                        TraceRouteManager executorHolder = geofenceManager.traceRouteManager;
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
