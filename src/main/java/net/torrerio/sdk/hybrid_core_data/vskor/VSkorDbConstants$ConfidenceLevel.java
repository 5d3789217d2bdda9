/*
 * Names the confidence-level config table and its queries. READ_BY_ID extends READ_ALL, which
 * yields SELECT * FROM confidence_level_method_config WHERE id = :id, with :id bound by the
 * caller.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$ConfidenceLevel {
    public static final VSkorDbConstants$ConfidenceLevel INSTANCE = new VSkorDbConstants$ConfidenceLevel();

    public static final String TABLE_NAME = "confidence_level_method_config";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    public static final String READ_BY_ID = READ_ALL + " WHERE id = :id";

    private VSkorDbConstants$ConfidenceLevel() {}
}
