/*
 * Runnable that defers one of two jobs needing the captured Context: kind 0 refreshes connectivity
 * info, and any other kind flushes the speed-stats cache.
 */
package net.torrerio.sdk;

import android.content.Context;

public final class ContextTaskRunnable implements Runnable {

    public final int kind;
    public final Context context;

    public ContextTaskRunnable(Context context, int i) {

        this.kind = i;
        this.context = context;
    }

    @Override
    public final void run() {

        switch(kind) {
            case 0:
                ConnectivityInfo.refresh(context);
                return;
            default:
                SpeedDbHelper.flushStatsCache(context);
        }
    }
}
