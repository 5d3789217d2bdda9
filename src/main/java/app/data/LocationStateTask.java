/*
 * Receiver task that checks whether GPS or network location is on, passes that state to the
 * callback to toggle location updates and, when GPS location is enabled in settings, reports the
 * intent's action with that state to the listener.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import net.torrerio.sdk.SettingsManager;
import net.torrerio.sdk.TorrerioService;

public final class LocationStateTask extends ReceiverTask {
    public ListenerHolder callback;

    public LocationStateTask(Context context, Intent intent, ConnectivityMonitor listener) {
        super(context, intent, listener);
    }

    @Override
    public final void execute() {
        boolean z;
        try {
            LocationManager locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                z = false;
            } else {
                z = true;
            }
        } catch (Exception e) {
            // If the location manager cannot be queried, the stack trace is printed and nothing is
            // toggled or reported.
            e.printStackTrace();
            return;
        }
        ((TorrerioService) this.callback).toggleLocationUpdates(z);
        if (SettingsManager.getInstance().locationGpsEnabled) {
            ((TorrerioService) this.listener).sendExtraEvent(this.action, z, new org.json.JSONObject[0]);
        }
    }
}
