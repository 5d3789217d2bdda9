/*
 * Stands in for Google Play services on a device, which these machines lack, where the hybrid SDK
 * asks it: GoogleApiAvailability.isGooglePlayServicesAvailable(Context, int) answers available,
 * and AdvertisingIdClient.getAdvertisingIdInfo answers an advertising id that this stand-in makes
 * once per install and keeps in the app's preferences (ad tracking not limited). Robolectric
 * shadows, installed by the tests with robolectric.properties (shadows=...), never by the SDK.
 */
package net.torrerio.stubs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GoogleApiAvailability.class)
public class PlayServicesStandIn {
    @Implementation
    protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SUCCESS;
    }

    @Implements(AdvertisingIdClient.class)
    public static class AdvertisingId {
        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            SharedPreferences store = context.getSharedPreferences("play_services_stand_in", Context.MODE_PRIVATE);
            String id = store.getString("advertising_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                store.edit().putString("advertising_id", id).commit();
            }
            return new AdvertisingIdClient.Info(id, false);
        }
    }
}
