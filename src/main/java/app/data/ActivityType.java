package app.data;

/**
 * Whether the device has a network connection.
 */
public enum ActivityType {
    CONNECTED, NOT_CONNECTED
}
