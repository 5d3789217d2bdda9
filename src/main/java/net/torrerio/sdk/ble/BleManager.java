package net.torrerio.sdk.ble;

import app.data.BleScannerManager;

import java.util.ArrayList;
import java.util.List;

/** The nearby devices not yet uploaded: those the last scan saw, and the bonded ones waiting for the paired upload. */
public final class BleManager {
    public List<String> getPendingEvents() {
        return new ArrayList<String>(BleScannerManager.devicesByAddress.keySet());
    }

    public List<String> getSeenDevices() {
        return new ArrayList<String>(BleScannerManager.scanResultsByAddress.keySet());
    }
}
