package net.torrerio.sdk.hybrid_core_models;

import com.google.android.gms.common.GoogleApiAvailability;

import J1.f_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class GooglePlayServicesUtil {
    public static final GooglePlayServicesUtil INSTANCE = new GooglePlayServicesUtil();

    private GooglePlayServicesUtil() {
    }

    /**
     * True only when the status is 0; every other status returns false, even after the recovery
     * branch.
     */
    public final boolean isPlayServicesAvailable(Context context) {
        boolean available;
        try {
            GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.d;
            int status = googleApiAvailability.c(context, f_2.a);
            if (status == 0) {
                return true;
            }
            if (googleApiAvailability.d(status)) {
                try {
                    Intent serviceIntent = googleApiAvailability.b(status, context, "n");
                    PendingIntent pendingIntent = null;
                    if (serviceIntent != null) {
                        // The pending intent stays null when no service intent is available.
                        pendingIntent = PendingIntent.getActivity(context, 0, serviceIntent, 201326592);
                    }
                    googleApiAvailability.g(context, status, pendingIntent);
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
