/*
 * Callbacks for a Bluetooth scan: scan started, scan stopped, scan failed with a message, and each
 * found device with its signal strength.
 */
package net.torrerio.sdk.hybrid_bluetooth;

import android.bluetooth.BluetoothDevice;

public interface BLEScanResults {

    void foundDevice(BluetoothDevice device, int rssi);

    void scanningStarted();

    void scanningStopped();

    void scanningFailed(String message);
}
