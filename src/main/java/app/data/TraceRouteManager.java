package app.data;

import android.content.Context;

import net.torrerio.sdk.TaskLauncher;

/**
 * Reports a push's events for its transaction (through TaskLauncher), and sizes its views; a
 * GeofenceManager's one holds the executor its location reports run on.
 */
public final class TraceRouteManager {
    private static final TraceRouteManager instance = new TraceRouteManager();

    public Object target;

    public static TraceRouteManager getInstance() {
        return instance;
    }

    public void runTest(Context context, String transactionId, int status, String sessionId) {
        new TaskLauncher(context, transactionId).startIndexedTask(sessionId, status);
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
