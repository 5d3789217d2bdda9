/*
 * Names the table of app training data points and its read-all query, exposed as compile-time
 * constants on one instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$TrainAppDataPoints {
    public static final VSkorDbConstants$TrainAppDataPoints INSTANCE = new VSkorDbConstants$TrainAppDataPoints();

    public static final String TABLE_NAME = "train_data_app_data_points";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$TrainAppDataPoints() {}
}
