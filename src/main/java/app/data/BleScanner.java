package app.data;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

import net.torrerio.sdk.hybrid_bluetooth.BLEScanResults;

import scan.BleScanCallback;

/**
 * Runs one Bluetooth LE scan of SCAN_PERIOD ms and tells the results when it starts, finds a
 * device, stops or fails; the results stop the scanner.
 */
public final class BleScanner {
    public static final long SCAN_PERIOD = 10000L;
    public final String tag = "BleScanner";
    public final Lazy adapter;
    public BluetoothLeScanner scanner;
    public BleScanCallback scanCallback;
    public boolean stopped = true;

    public BleScanner(Context context) {
        this.adapter = LazyKt.lazy(() -> ((BluetoothManager) context.getSystemService(BluetoothManager.class)).getAdapter());
    }

    public void startScan(BLEScanResults results) {
        BluetoothAdapter bluetoothAdapter = (BluetoothAdapter) adapter.getValue();
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            results.scanningFailed("Bluetooth is off");
            return;
        }
        scanner = bluetoothAdapter.getBluetoothLeScanner();
        scanCallback = new BleScanCallback(results);
        stopped = false;
        scanner.startScan(scanCallback);
        results.scanningStarted();
        new Handler(Looper.getMainLooper()).postDelayed(results::scanningStopped, SCAN_PERIOD);
    }
}
