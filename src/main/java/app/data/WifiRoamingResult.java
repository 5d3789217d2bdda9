package app.data;

import net.torrerio.sdk.MobileInfo;
import net.torrerio.sdk.WifiInfoEntity;

/**
 * What WifiRoamingTracker.track saw: the shared mobile metrics with the last network change, the
 * shared Wi-Fi snapshot, and whether the screen was on.
 */
public final class WifiRoamingResult {
    public final MobileInfo metrics;
    public final WifiInfoEntity wifiStatus;
    public final boolean screenInteractive;

    public WifiRoamingResult(MobileInfo metrics, WifiInfoEntity wifiStatus, boolean screenInteractive) {
        this.metrics = metrics;
        this.wifiStatus = wifiStatus;
        this.screenInteractive = screenInteractive;
    }
}
