package net.torrerio.sdk;

/**
 * Receives the size of each chunk a download thread reads.
 */
public interface PartDownloadListener {
    void onPartDownloaded(int dataLength);
}
