package app.data;

/** The owner a ReceiverTask reports a changed device state to (the SDK's service). */
public interface ConnectivityMonitor {
}
