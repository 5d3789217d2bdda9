package app.data;

/**
 * An event row of APP_ACTIVITY or BACKGROUND_SYNC_EVENT: its event id and time.
 */
public abstract class Sample {
    public abstract int getRssi();

    public abstract long getTimestampMillis();
}
