package app.data;

import android.content.Context;
import android.location.Location;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports a transition of a known (not "flower.") geofence to the web service: the region, the
 * transition (1 enter, 2 exit, 4 dwell), where it was seen and the apps the region names.
 */
public final class LocationReportTask implements Runnable {
    public final GeofencePoint point;
    public final Context context;
    public final Location location;
    public final int transition;

    public LocationReportTask(GeofencePoint point, Context context, Location location, int transition) {
        this.point = point;
        this.context = context;
        this.location = location;
        this.transition = transition;
    }

    @Override
    public final void run() {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "save_location");
            json.put("sourceAlgorithm", "geofence");
            json.put("regionId", this.point.regionId);
            json.put("transition", this.transition);
            json.put("appUids", new JSONArray(this.point.appUids));
            if (this.location != null) {
                json.put("latitude", this.location.getLatitude());
                json.put("longitude", this.location.getLongitude());
                json.put("accuracy", (double) this.location.getAccuracy());
            }
            AppDataUtils.postResult(this.context, json);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
