package net.torrerio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Takes "net.torrerio.sdk.ACTION_MONITORING_MODE" for this app (package_name) and hands it, with
 * its upload_url and tracking_duration, to the SDK's service (net.torrerio.sdk.TorrerioService).
 */
public final class ModeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (context.getPackageName().equals(intent.getStringExtra("package_name"))) {
            context.startService(new Intent(intent).setClassName(context, "net.torrerio.sdk.TorrerioService"));
        }
    }
}
