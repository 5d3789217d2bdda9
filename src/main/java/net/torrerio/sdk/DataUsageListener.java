package net.torrerio.sdk;

/** The host app's listener of the data-usage consent. */
public interface DataUsageListener {
    void onCompleted();

    void onDataUsageResult(boolean isAccepted);
}
