/*
 * Names the score classification table and the query that selects every row from it, exposed as
 * compile-time constants on one instance.
 */
package net.torrerio.sdk.hybrid_core_data.vskor;

public final class VSkorDbConstants$ScoreClassification {
    public static final VSkorDbConstants$ScoreClassification INSTANCE = new VSkorDbConstants$ScoreClassification();

    public static final String TABLE_NAME = "score_classification";

    public static final String READ_ALL = "SELECT * FROM " + TABLE_NAME;

    private VSkorDbConstants$ScoreClassification() {}
}
