/*
 * Chooses the runtime Bluetooth permissions by API level: 31 and up needs BLUETOOTH_SCAN and
 * BLUETOOTH_CONNECT, lower levels BLUETOOTH and BLUETOOTH_ADMIN.
 */
package app.data;

import android.os.Build;

public abstract class BluetoothPermissions {

    /**
     * Fixed once at class load; BleScannerManager requires every entry to be granted before
     * touching Bluetooth.
     */
    public static final String[] REQUIRED_PERMISSIONS;

    static {
        if (Build.VERSION.SDK_INT >= 31) {
            REQUIRED_PERMISSIONS = new String[]{
                    "android.permission.BLUETOOTH_SCAN"
                    ,"android.permission.BLUETOOTH_CONNECT"};
        } else if (Build.VERSION.SDK_INT >= 29) {
            REQUIRED_PERMISSIONS = new String[]{
                    "android.permission.BLUETOOTH"
                    , "android.permission.BLUETOOTH_ADMIN"};
        } else {
            REQUIRED_PERMISSIONS = new String[]{
                    "android.permission.BLUETOOTH"
                    , "android.permission.BLUETOOTH_ADMIN"};
        }
    }
}
