/*
 * Lists bonded and scanned Bluetooth devices and starts or stops a BLE scan for one context.
 * getDevices joins the values of scanResultsByAddress with the bonded devices that collectDevices
 * reads from the adapter and records in devicesByAddress; both maps are static, so all managers
 * share them. startScan builds a BleScanner on first use and starts it with scanResults only while
 * every required permission is granted, and stopScan acts only while that scanner's stopped flag
 * is false. Exceptions from the Bluetooth calls are caught and dropped.
 */
package app.data;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.content.Context;

import java.util.ArrayList;
import java.util.TreeMap;

import ble.BleScanResults;
import kotlin.collections.CollectionsKt;
import androidx.core.content.PermissionChecker;
import kotlin.Lazy;
import scan.BleScanCallback;

public final class BleScannerManager {

    /**
     * Keyed by each BluetoothDeviceInfo's name field; a later device with an equal name replaces
     * the earlier entry, and a null name makes TreeMap.put throw.
     */
    public static final TreeMap devicesByAddress = new TreeMap<>();

    public static final TreeMap scanResultsByAddress = new TreeMap<>();

    /**
     * Null until the first startScan; stopScan does nothing while it is null.
     */
    public BleScanner bleScanner;

    public final Context context;

    public final BleScanResults scanResults;

    public final CacheResetCallback scanCallback;

    public BleScannerManager(Context context)
    {
        this.context = context;
        this.scanResults = new BleScanResults(this);
        this.scanCallback = new CacheResetCallback(this, 0);
    }

    /**
     * Returns a new BluetoothDeviceInfo for each bonded device, or an empty list when a permission
     * is missing, the adapter is absent or the Bluetooth lookup throws.
     */
    public final ArrayList collectDevices()
    {
        Context context = this.context;
        ArrayList bluetoothDeviceInfoList = new ArrayList<>();
        ArrayList devices = new ArrayList<>();
        boolean hasPermission = true;
        String[] requiredPermissions = BluetoothPermissions.REQUIRED_PERMISSIONS;
        for (String permission : requiredPermissions) {
            // Any result other than 0 (granted), a denied app op included, counts as missing and
            // ends the loop.
            if (PermissionChecker.checkSelfPermission(context, permission) != 0) {
                hasPermission = false;
                break;
            }
        }

        if (hasPermission) {
            try {
                // A null service makes getAdapter throw NullPointerException, which the catch
                // below turns into an empty list.
                Object systemService = context.getSystemService(BluetoothManager.class);
                BluetoothAdapter adapter = ((BluetoothManager) systemService).getAdapter();
                if (adapter != null) {
                    Iterable pairedDevices = adapter.getBondedDevices();
                    if (pairedDevices != null) {
                        for (BluetoothDevice device : (Iterable<BluetoothDevice>) pairedDevices) {
                            devices.add(device);
                        }
                    }
                }
            } catch (Exception exception) {
                exception.getMessage();
            }
        }

        ArrayList addedFlags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(devices, 10));
        for (BluetoothDevice device : (ArrayList<BluetoothDevice>) devices) {
            addedFlags.add(Boolean.valueOf(bluetoothDeviceInfoList.add(new BluetoothDeviceInfo(device, 0, 126))));
        }

        for (BluetoothDeviceInfo result : (ArrayList<BluetoothDeviceInfo>) bluetoothDeviceInfoList) {
            result.toString();
        }

        ArrayList previousEntries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bluetoothDeviceInfoList, 10));
        for (BluetoothDeviceInfo result : (ArrayList<BluetoothDeviceInfo>) bluetoothDeviceInfoList) {
            previousEntries.add((BluetoothDeviceInfo) devicesByAddress.put(result.name, result));
        }

        return bluetoothDeviceInfoList;
    }

    /** The devices the last scan saw, then the bonded ones. */
    public final ArrayList getDevices()
    {
        // A device that was both seen by the scan and bonded appears twice, since the two lists
        // are joined without removing duplicates.
        ArrayList devices = new ArrayList(scanResultsByAddress.values());
        devices.addAll(collectDevices());
        return devices;
    }

    public final void startScan()
    {
        Context context = this.context;
        try {
            // Built once and reused by later calls; if the constructor throws, the field stays
            // null and the catch drops the error.
            if (this.bleScanner == null) {
                this.bleScanner = new BleScanner(context);
            }

            BleScanner scanner = this.bleScanner;
            BleScanResults scanResults = this.scanResults;
            boolean hasPermission = true;
            String[] requiredPermissions = BluetoothPermissions.REQUIRED_PERMISSIONS;
            for (String permission : requiredPermissions) {
                if (PermissionChecker.checkSelfPermission(context, permission) != 0) {
                    hasPermission = false;
                    break;
                }
            }
            // Without every permission the call returns quietly and no scan starts; the check
            // repeats on each call, so a later call can start scanning once permissions are
            // granted.
            if (hasPermission) {
                scanner.startScan(scanResults);
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    public final void stopScan()
    {
        BleScanner scanner = this.bleScanner;
        if (scanner != null && !scanner.stopped) {
            BleScanCallback callback = (BleScanCallback) scanner.scanCallback;
            if ((BluetoothLeScanner) scanner.scanner != null) {
                // stopped is set before the adapter check, so the scanner counts as stopped even
                // when Bluetooth is off and the LE stop call is skipped.
                scanner.stopped = true;
                try {
                    Object adapter = ((Lazy) scanner.adapter).getValue();
                    if (((BluetoothAdapter) adapter).isEnabled()) {
                        BluetoothLeScanner leScanner = (BluetoothLeScanner) scanner.scanner;
                        leScanner.stopScan(callback);
                        BluetoothLeScanner pendingScanner = (BluetoothLeScanner) scanner.scanner;
                        // Pending batched results are flushed to the same callback right after
                        // stopping.
                        pendingScanner.flushPendingScanResults(callback);
                    }
                } catch (IllegalStateException exception) {
                    exception.getMessage();
                } catch (Exception exception) {
                    exception.getMessage();
                }
            }
        }
    }
}
