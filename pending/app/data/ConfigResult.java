package app.data;

/**
 * The owner of a GeofenceManager (the SDK's service), which a "flower." transition asks for a fresh
 * location sample.
 */
public interface ConfigResult {
}
