/*
 * Reorders parseRecord's arguments for parseBytes and passes a new ParcelableData for each record
 * parsed.
 */
package app.data;

import android.bluetooth.BluetoothDevice;

public final class ScanParser extends ForegroundState {

    @Override
    public final GenericParcelable parseRecord(int rssi, long lastScanTime, BluetoothDevice bluetoothDevice, byte[] bytes) {
        return parseBytes(bytes, rssi, bluetoothDevice, lastScanTime, new ParcelableData());
    }
}
