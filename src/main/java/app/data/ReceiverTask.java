/*
 * Base for tasks built from a broadcast intent; subclasses implement execute using the stored
 * context, intent, listener and action.
 */
package app.data;

import android.content.Context;
import android.content.Intent;

public abstract class ReceiverTask {
    public final Context context;
    public final Intent intent;
    public final ConnectivityMonitor listener;
    public final String action;

    public abstract void execute();

    public ReceiverTask(Context context, Intent intent, ConnectivityMonitor listener) {
        super();
        this.context = context;
        this.intent = intent;
        this.listener = listener;
        // The action is read once here, so a null intent fails at construction.
        this.action = intent.getAction();
    }
}
