package app.db.inserts;

import applist.DataKeyProvider;

/** Lazily resolved values taken from {@link DataKeyProvider}. */
public abstract class FeatureFlagKeys {

    /**
     * Each field resolves during class initialization, in declaration order, before the static
     * block below runs.
     */
    public static final c4.l_2 primaryKey = c4.a_2.d(DataKeyProvider.HYBRID_DATA_STORE_TAG);

    public static final c4.l_2 secondaryKey = c4.a_2.d(DataKeyProvider.SECONDARY_KEY);

    public static final c4.l_2 tertiaryKey = c4.a_2.d(DataKeyProvider.TERTIARY_KEY);

    public static final c4.l_2 quaternaryKey = c4.a_2.d(DataKeyProvider.QUATERNARY_KEY);

    public static final c4.l_2 quinaryKey = c4.a_2.d(DataKeyProvider.QUINARY_KEY);

    public static final c4.l_2 senaryKey = c4.a_2.d(DataKeyProvider.SENARY_KEY);

    public static final c4.l_2 septenaryKey = c4.a_2.d(DataKeyProvider.SEPTENARY_KEY);

    public static final c4.l_2 octonaryKey = c4.a_2.d(DataKeyProvider.OCTONARY_KEY);

    public static final c4.l_2 nonaryKey = c4.a_2.d(DataKeyProvider.NONARY_KEY);

    // Created only for their side effects; the results are not kept.
    static {
        // These run only after all nine fields above have been initialized.
        c4.a_2.d(DataKeyProvider.DENARY_KEY);
        c4.a_2.d(DataKeyProvider.DATA_STORE_HANDLE);
    }

    /**
     * Throws ClassCastException when the resolved value is not a String.
     */
    public static String getPrimaryKey() {
        return (String) primaryKey.getValue();
    }

}
