package app.data;

/**
 * The kind of network a traffic row was measured on; rows store its ordinal.
 */
public enum DataUsageFilter {
    WIFI, MOBILE, ROAMING, OTHER;

    public static DataUsageFilter[] all() {
        return values();
    }
}
