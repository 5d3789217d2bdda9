/*
 * Receives package add, replace and remove broadcasts and acts only while the app-uploader setting
 * is on. Each event is first reported through AppManager.uploadAppEvent. For an added package, the
 * matching entry is then removed from TorrerioService.pendingRequests and a removal is queued
 * through SpeedDbHelper. For a removed package, its entry is dropped from
 * TorrerioService.licenseKeys. A replaced package is reported and nothing else is done. The
 * context from the latest broadcast is stored in a field for the helper method.
 */
package net.torrerio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.data.AppManager;

final class PackageChangeReceiver extends BroadcastReceiver {

    /**
     * Set in onReceive before removeEntriesForPackage runs, because that method reads it.
     */
    private Context context;

    public PackageChangeReceiver() {
    }

    private void removeEntriesForPackage(String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            // For an unknown package, getApplicationInfo throws NameNotFoundException. The outer
            // catch swallows it and nothing is removed, even if an entry's package name matches.
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            int uid;
            if (info != null) {
                uid = info.uid;
            } else {
                uid = 0;
            }

            for (SettingsHolder settingsInfo : TorrerioService.pendingRequests.values()) {
                AppUidInfo settings = settingsInfo.getSettings();
                int uid2 = settings.getUid();

                // An entry matches by case-insensitive package name or by uid. Only the first
                // match is removed, because the loop breaks right after the removal.
                if (settings.getPackageName().equalsIgnoreCase(packageName) || uid2 == uid) {
                    // The map key is the uid read from the entry itself, not the uid looked up
                    // above.
                    TorrerioService.pendingRequests.remove(Integer.valueOf(uid2));
                    SpeedDbHelper.submitRemoval(context, settings.getPackageName());
                    break;
                }
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onReceive(Context ctx, Intent intent) {
        if (SettingsManager.getInstance().appUploaderEnabled) {
            // Drops broadcasts flagged as part of a replacement, such as the remove and add sent
            // during an update. For an update, only the PACKAGE_REPLACED action gets through.
            if (!"android.intent.action.PACKAGE_REPLACED".equals(intent.getAction())
                    && intent.getBooleanExtra("android.intent.extra.REPLACING", false)) {
                return;
            }

            context = ctx;

            try {
                String packageName = intent.getDataString();
                String action = intent.getAction();

                if (packageName != null && action != null) {
                    // The data string has the form "package:<name>". Stripping the scheme leaves
                    // the bare package name.
                    packageName = packageName.replace("package:", "");
                    AppManager.uploadAppEvent(ctx, action, packageName);

                    int actionType = -1;
                    // Switches on the action's hash code, and each case re-checks equals in case
                    // of a hash collision. Any other action leaves actionType at -1.
                    switch (action.hashCode()) {
                        case -810471698:
                            if (action.equals("android.intent.action.PACKAGE_REPLACED")) {
                                actionType = 2;
                            }
                            break;
                        case 525384130:
                            if (action.equals("android.intent.action.PACKAGE_REMOVED")) {
                                actionType = 1;
                            }
                            break;
                        case 1544582882:
                            if (action.equals("android.intent.action.PACKAGE_ADDED")) {
                                actionType = 0;
                            }
                    }

                    // Type 2 (replaced) and -1 do nothing beyond the upload above.
                    switch (actionType) {
                        case 0:
                            removeEntriesForPackage(packageName);
                            break;
                        case 1:
                            if (TorrerioService.licenseKeys.containsKey(packageName)) {
                                TorrerioService.licenseKeys.remove(packageName);
                            }
                            break;
                    }

                }
            } catch (Exception e) {
            }
        }

    }
}
