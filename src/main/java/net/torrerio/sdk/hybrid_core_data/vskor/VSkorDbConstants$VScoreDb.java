/*
 * Names the calculated score table and its queries. READ_BY_TODAY_DATE filters on logDate, giving
 * SELECT * FROM calculated_vscore WHERE logDate = :today.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$VScoreDb {
    public static final VSkorDbConstants$VScoreDb INSTANCE = new VSkorDbConstants$VScoreDb();

    public static final String TABLE_NAME = "calculated_vscore";
    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    public static final String READ_BY_TODAY_DATE = READ_ALL + " WHERE logDate = :today";

    private VSkorDbConstants$VScoreDb() {}
}
