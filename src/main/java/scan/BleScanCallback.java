package scan;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import net.torrerio.sdk.hybrid_bluetooth.BLEScanResults;

/** Hands each device an LE scan finds, with its signal, to the scan's results. */
public final class BleScanCallback extends ScanCallback {
    private final BLEScanResults results;

    public BleScanCallback(BLEScanResults results) {
        this.results = results;
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        results.foundDevice(result.getDevice(), result.getRssi());
    }

    @Override
    public void onScanFailed(int errorCode) {
        results.scanningFailed("scan failed: " + errorCode);
    }
}
