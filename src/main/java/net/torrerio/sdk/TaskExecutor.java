package net.torrerio.sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the bundled traceroute binary's jobs one after another.
 */
final class TaskExecutor {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    static String binaryPath;
    final Context context;

    TaskExecutor(Context context, String binaryPath) {
        this.context = context;
        TaskExecutor.binaryPath = binaryPath;
    }

    static void enqueue(Runnable runnable) {
        executor.execute(runnable);
    }
}
