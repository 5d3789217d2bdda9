package app.data;

/** The owner whose location updates a LocationStateTask turns on or off (the SDK's service). */
public interface ListenerHolder {
}
