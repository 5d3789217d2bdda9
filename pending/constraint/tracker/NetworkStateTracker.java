package constraint.tracker;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

import network.NetworkState;

import util.ConnectivityHelper;
import util.NetworkCapabilityHelper;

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
            NetworkCapabilities capabilities = NetworkCapabilityHelper.getNetworkCapabilities(manager, ConnectivityHelper.getActiveNetwork(manager));
            if (capabilities != null) {
                // Only capability 16 decides the validated flag.
                isValidated = NetworkCapabilityHelper.hasCapability(capabilities, 16);
            }
        } catch (SecurityException e) {
            Logger.get().c(TAG, "Unable to validate active network", e);
        }
        // The last flag is true only when network info exists and is not roaming; null info gives
        // false.
        return new NetworkState(isConnected, isValidated, manager.isActiveNetworkMetered(), (activeNetworkInfo == null || activeNetworkInfo.isRoaming()) ? false : true);
    }
}
