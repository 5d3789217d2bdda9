package net.torrerio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import androidx.core.content.ContextCompat;

import net.torrerio.sdk.preferences.MultiprocessPreferences;

/**
 * Decides which of the apps carrying the SDK runs TorrerioService: the one of the highest priority
 * (on a tie, the first package name). Each app's SERVICE_CHECK (KEY_MY_PRIORITY, package_name,
 * torrerio_license_key, permission_id) is passed on to the other SDK apps, so each one knows all
 * priorities and starts or stops its own service. DISABLE stops this app's service.
 */
public class LifeCheckReceiver extends BroadcastReceiver {
    static final String SERVICE_CHECK = "net.torrerio.sdk.SERVICE_CHECK";

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = intent.getStringExtra("package_name");
        // A broadcast must name the SDK permission of the package it names; one that does not is ignored.
        if (packageName == null || !(packageName + ".permission.TORRERIO_SDK").equals(intent.getStringExtra("permission_id"))) {
            return;
        }
        boolean own = packageName.equals(context.getPackageName());
        if ("net.torrerio.sdk.DISABLE".equals(intent.getAction())) {
            if (own) {
                SdkPreferences.setServiceDisabled(context, true);
                context.stopService(new Intent(context, TorrerioService.class));
            }
            return;
        }
        if (!SERVICE_CHECK.equals(intent.getAction())) {
            return;
        }
        SharedPreferences priorities = context.getSharedPreferences("FILE_COMMUNITY_INFO", 0);
        priorities.edit().putInt("KEY_PRIORITY_" + packageName, intent.getIntExtra("KEY_MY_PRIORITY", 0)).commit();
        String licenseKey = intent.getStringExtra("torrerio_license_key");
        if (licenseKey != null) {
            TorrerioService.licenseKeys.put(packageName, licenseKey);
        }
        if (own) {
            for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(new Intent(SERVICE_CHECK), 0)) {
                String other = info.activityInfo.packageName;
                if (!other.equals(packageName)) {
                    context.sendBroadcast(new Intent(intent).setClassName(other, info.activityInfo.name));
                }
            }
        }
        Intent service = new Intent(context, TorrerioService.class);
        if (isHighest(priorities, context.getPackageName()) && !SdkPreferences.isServiceDisabled(context)) {
            // The helper keeps the process in the foreground for the service's first 10 s.
            MultiprocessPreferences.getInstance(context).setExpireTime(System.currentTimeMillis() + 10000);
            ContextCompat.startForegroundService(context, new Intent(context, TorrerioHelperService.class));
            ContextCompat.startForegroundService(context, service);
        } else {
            context.stopService(service);
        }
    }

    private static boolean isHighest(SharedPreferences priorities, String packageName) {
        int mine = priorities.getInt("KEY_PRIORITY_" + packageName, 0);
        for (String key : priorities.getAll().keySet()) {
            if (key.startsWith("KEY_PRIORITY_")) {
                int theirs = priorities.getInt(key, 0);
                String other = key.substring("KEY_PRIORITY_".length());
                if (theirs > mine || (theirs == mine && other.compareTo(packageName) < 0)) {
                    return false;
                }
            }
        }
        return true;
    }
}
