/*
 * Turns any broadcast it receives into the SDK's own start broadcast, carrying the package name
 * and permission id, but only when a priority in range has been stored.
 */
package net.torrerio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AppUpdateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        int u = context.getSharedPreferences("FILE_COMMUNITY_INFO", 0).getInt("KEY_MY_PRIORITY", 0);
        // A priority of 0, which is the default when nothing is stored, or any value outside
        // 1..10000 sends nothing: 5 passes, 0 does not.
        if (u >= 1 && u <= 10000) {
            Intent mIntent = null;
            // From Android O onward, manifest receivers get few implicit broadcasts, so the intent
            // names BootReceiver directly; older versions send the bare action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mIntent = new Intent(context, BootReceiver.class);
                mIntent.setAction("net.torrerio.sdk.start");
            } else {
                mIntent = new Intent("net.torrerio.sdk.start");
            }
            mIntent.putExtra("package_name", context.getPackageName());
            mIntent.putExtra("permission_id", Utils.getPermissionId(context));
            context.sendBroadcast(mIntent);
        }
    }
}
