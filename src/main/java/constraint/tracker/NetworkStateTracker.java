package constraint.tracker;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.utils.NetworkApi23;
import androidx.work.impl.utils.NetworkApi21;

public abstract class NetworkStateTracker {

    /**
     * The log tag.
     */
    public static final String TAG;

    static {
        String str = Logger.tagWithPrefix("NetworkStateTracker");
        TAG = str;
    }

    /**
     * Returns the current state of the device's default network connection.
     *
     * @return the current state of the device's default network connection
     */
    public static final NetworkState getActiveNetworkState(ConnectivityManager manager) {
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean isValidated = false;
        try {
            NetworkCapabilities capabilities = NetworkApi21.getNetworkCapabilitiesCompat(manager, NetworkApi23.getActiveNetworkCompat(manager));
            if (capabilities != null) {
                // Only capability 16 decides the validated flag.
                isValidated = NetworkApi21.hasCapabilityCompat(capabilities, 16);
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
        }
        // The last flag is true only when network info exists and is not roaming; null info gives
        // false.
        return new NetworkState(isConnected, isValidated, manager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
