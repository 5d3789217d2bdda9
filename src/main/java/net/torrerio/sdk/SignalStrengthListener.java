package net.torrerio.sdk;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

/**
 * <p>
 * Listens for cellular signal strength changes and forwards them at a limited rate
 * </p>
 */
final class SignalStrengthListener extends PhoneStateListener {
    /**
     * Last value of the {@link SignalStrength}
     */
    static SignalStrength lastSignalStrength;
    private Context context;
    private long lastUpdateTime;

    public SignalStrengthListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // record last signal strength
        super.onSignalStrengthsChanged(signalStrength);
        // Stored before the null check, so a null update also replaces the last value.
        lastSignalStrength = signalStrength;

        // Forwards when a location request is pending, or when more than
        // signalStrengthUpdateThreshold milliseconds have passed since the last forward.
        // lastUpdateTime starts at 0.
        if (signalStrength != null && (TorrerioService.locationRequested
                || (System.currentTimeMillis() - lastUpdateTime) > SettingsManager.getInstance().signalStrengthUpdateThreshold)) {
            this.lastUpdateTime = System.currentTimeMillis();
            CellSignalCollector.updateSignalStrength(context, signalStrength);
        }
    }

}
