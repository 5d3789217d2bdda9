package app.data;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Each periodic location update re-centres the manager's geofences on the newest fix.
 */
public final class LastLocationCallback extends LocationCallback {
    public final GeofenceManager manager;

    public LastLocationCallback(GeofenceManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        this.manager.updateGeofences(result.getLastLocation(), false);
    }
}
