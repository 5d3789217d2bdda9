/*
 * Names the phone model table and the query that selects every row from it, held on a single
 * instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$PhoneModel {
    public static final VSkorDbConstants$PhoneModel INSTANCE = new VSkorDbConstants$PhoneModel();

    public static final String TABLE_NAME = "phone_model";
    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$PhoneModel() {}
}
