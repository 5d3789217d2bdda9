/*
 * Names the table of Bluetooth training data points and the query that selects all its rows,
 * exposed as compile-time constants on one instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$TrainBlueToothDataPoints {
    public static final VSkorDbConstants$TrainBlueToothDataPoints INSTANCE
            = new VSkorDbConstants$TrainBlueToothDataPoints();

    public static final String TABLE_NAME = "train_data_bluetooth_data_points";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$TrainBlueToothDataPoints() {}
}
