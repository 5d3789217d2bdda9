package app.data;

/** The fields each uploaded nearby device carries. */
public final class StringConstants {
    public static final String[] values = {"name", "address", "uuid", "manufacturer", "seenAt", "rssi"};
}
