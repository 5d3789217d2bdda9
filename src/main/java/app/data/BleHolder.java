package app.data;

import net.torrerio.sdk.ble.BleManager;

/** The Bluetooth manager of the running service; null until the service starts. */
public final class BleHolder {
    public static BleManager manager;
}
