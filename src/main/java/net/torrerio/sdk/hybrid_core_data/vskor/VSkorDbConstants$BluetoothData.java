/*
 * Holds the table names and read-all queries for paired and scanned Bluetooth data. Each query
 * joins constant strings, so it is itself a compile-time constant and gets inlined into callers.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$BluetoothData {
    public static final VSkorDbConstants$BluetoothData INSTANCE = new VSkorDbConstants$BluetoothData();

    public static final String TABLE_NAME_PAIRED = "bluetooth_paired_data";

    public static final String READ_ALL_PAIRED = "SELECT * FROM " + TABLE_NAME_PAIRED;

    public static final String TABLE_NAME_SCANNED = "bluetooth_scanned_data";

    public static final String READ_ALL_SCANNED = "SELECT * FROM " + TABLE_NAME_SCANNED;

    private VSkorDbConstants$BluetoothData() {}
}
