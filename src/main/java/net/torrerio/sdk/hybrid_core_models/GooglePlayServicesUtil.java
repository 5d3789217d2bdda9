/*
 * Reports whether Google Play services is usable on this device. When it is not, but the library
 * says the user can resolve the error, it first posts the library's error notification and then
 * returns false. Any exception during the check also yields false.
 */
package net.torrerio.sdk.hybrid_core_models;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class GooglePlayServicesUtil {
    public static final GooglePlayServicesUtil INSTANCE = new GooglePlayServicesUtil();

    private GooglePlayServicesUtil() {
    }

    public final boolean isPlayServicesAvailable(Context context) {
        boolean available;
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
            int status = googleApiAvailability.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
            // Status 0 is ConnectionResult.SUCCESS, the only status treated as available.
            if (status == 0) {
                return true;
            }
            if (googleApiAvailability.isUserResolvableError(status)) {
                try {
                    Intent serviceIntent = googleApiAvailability.getErrorResolutionIntent(context, status, "n");
                    PendingIntent pendingIntent = null;
                    if (serviceIntent != null) {
                        pendingIntent = PendingIntent.getActivity(context, 0, serviceIntent, 201326592);
                    }
                    googleApiAvailability.showErrorNotification(context, status);
                } catch (NoSuchMethodError error) {
                    error.printStackTrace();
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            available = false;
        }
        return available;
    }
}
