/*
 * Names the risk class table and the query that selects every row from it, held on a single
 * instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$RiskClass {
    public static final VSkorDbConstants$RiskClass INSTANCE = new VSkorDbConstants$RiskClass();

    public static final String TABLE_NAME = "risk_class";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$RiskClass() {}
}
