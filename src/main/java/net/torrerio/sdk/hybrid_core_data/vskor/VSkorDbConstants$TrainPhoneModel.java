/*
 * Names the phone model training table and its queries. READ_BY_ID appends a filter, giving SELECT
 * * FROM train_data_phone_model WHERE id = :id.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$TrainPhoneModel {
    public static final VSkorDbConstants$TrainPhoneModel INSTANCE
            = new VSkorDbConstants$TrainPhoneModel();

    public static final String TABLE_NAME = "train_data_phone_model";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    public static final String READ_BY_ID = READ_ALL + " WHERE id = :id";

    private VSkorDbConstants$TrainPhoneModel() {}
}
