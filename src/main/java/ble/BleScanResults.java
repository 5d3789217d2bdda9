package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;

import app.data.BleScanner;
import app.data.BleScannerManager;
import app.data.BluetoothDeviceInfo;
import app.data.DiscoveryTask;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import net.torrerio.sdk.hybrid_bluetooth.BLEScanResults;
import net.torrerio.sdk.hybrid_common.LogUtils;

import scan.BleScanCallback;

/**
 * The nearby scan's results (MultiTaskHandler's kind 3): the devices one scan finds, which are
 * uploaded, with the bonded ones, when it stops.
 */
public final class BleScanResults implements BLEScanResults {
    public Object state;
    public Object payload;

    public BleScanResults(BleScannerManager manager) {
        this.payload = manager;
        this.state = new ArrayList();
    }

    /**
     * Each callback appends to the list that scanningStarted clears.
     */
    @Override
    public final void foundDevice(BluetoothDevice bluetoothDevice, int i) {
        ((ArrayList) state).add(new BluetoothDeviceInfo(bluetoothDevice, i, 62));
    }

    @Override
    public final void scanningFailed(String str) {
        LogUtils.INSTANCE.LOGE("NearBy", str);
    }

    /**
     * Clears results from the previous scan so that scanningStopped reports only this one.
     */
    @Override
    public final void scanningStarted() {
        ((ArrayList) state).clear();
        LogUtils.INSTANCE.LOGI("NearBy", "BLE Scan Started...");
    }

    @Override
    public final void scanningStopped() {
        LogUtils utils = LogUtils.INSTANCE;
        ArrayList arrayList = (ArrayList) state;
        arrayList.toString();
        utils.LOGI("NearBy", String.valueOf(Unit.INSTANCE));
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // The scanned devices are keyed by name, so a later device with the same name replaces an
        // earlier one. arrayList2 receives the replaced values, or null for new names.
        for (BluetoothDeviceInfo bLDevice : (ArrayList<BluetoothDeviceInfo>) arrayList) {
            arrayList2.add((BluetoothDeviceInfo) BleScannerManager.scanResultsByAddress.put(bLDevice.name, bLDevice));
        }
        BleScannerManager nearByManager = (BleScannerManager) payload;
        BleScanner bleScanner = nearByManager.bleScanner;
        // The scanner is stopped and flushed only while the adapter is enabled. Failures are
        // logged and not rethrown, so the discovery tasks below still run.
        if (!bleScanner.stopped) {
            String tag = (String) bleScanner.tag;
            BleScanCallback scanCallback = (BleScanCallback) bleScanner.scanCallback;
            if ((BluetoothLeScanner) bleScanner.scanner != null) {
                bleScanner.stopped = true;
                try {
                    Object value = ((Lazy) bleScanner.adapter).getValue();
                    if (((BluetoothAdapter) value).isEnabled()) {
                        BluetoothLeScanner scanner = (BluetoothLeScanner) bleScanner.scanner;
                        scanner.stopScan(scanCallback);
                        BluetoothLeScanner scanner1 = (BluetoothLeScanner) bleScanner.scanner;
                        scanner1.flushPendingScanResults(scanCallback);
                    }
                } catch (IllegalStateException e) {
                    LogUtils.INSTANCE.LOGE(tag, "Disconnect IllegalStateException Err --> " + e.getMessage());
                } catch (Exception e) {
                    LogUtils.INSTANCE.LOGE(tag, "Disconnect Err --> " + e.getMessage());
                }
            }
        }
        TreeMap devices = BleScannerManager.scanResultsByAddress;
        if (devices.size() > 0) {
            LogUtils.INSTANCE.LOGI("NearBy", "Discovered devices count: " + devices.size());
            // Each discovery pass runs on its own new single-thread executor. Pass 1 starts before
            // pass 0.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DiscoveryTask(nearByManager, 1));
            executor.shutdown();
        } else {
            LogUtils.INSTANCE.LOGI("NearBy", "Discovered devices count: 0");
        }
        if (devices.size() > 0) {
            LogUtils.INSTANCE.LOGI("NearBy", "Discovered devices count: " + devices.size());
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new DiscoveryTask(nearByManager, 0));
            executor.shutdown();
        } else {
            LogUtils.INSTANCE.LOGI("NearBy", "Discovered devices count: 0");
        }
    }
}
