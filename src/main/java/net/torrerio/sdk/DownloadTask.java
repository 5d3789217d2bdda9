package net.torrerio.sdk;

import java.net.URL;
import java.util.concurrent.ExecutorService;

/**
 * One connection of the broadband download test; reports its chunks to the speed manager.
 */
final class DownloadTask implements Runnable {
    final BroadbandDownloadTask task;
    final URL url;
    final ExecutorService executor;

    DownloadTask(BroadbandDownloadTask task, URL url, ExecutorService executor) {
        this.task = task;
        this.url = url;
        this.executor = executor;
    }

    @Override
    public void run() {
        task.owner.download(url, task.owner);
    }
}
