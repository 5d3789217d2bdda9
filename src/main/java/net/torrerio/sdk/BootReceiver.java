/*
 * Starts the SDK with the stored priority, license key and endpoint when a broadcast arrives,
 * unless the service is disabled or the delay period still holds. A start action is honored only
 * if its package_name extra matches this app. Any other action passes straight to the delay check.
 * License and endpoint errors during initialization are printed and swallowed, so the receiver
 * never throws them.
 */
package net.torrerio.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class BootReceiver extends BroadcastReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {

    if (intent == null) {
      return;
    }
    if (!SdkPreferences.isServiceDisabled(context)) {
      if ("net.torrerio.sdk.start".equals(intent.getAction())) {
        // A start action without extras is ignored entirely.
        if (intent.getExtras() != null) {
          String pnInternalExternal = intent.getExtras().getString("package_name");
          if (TextUtils.equals(pnInternalExternal, context.getPackageName())) {
            // Skips initialization while still within the configured number of delay days.
            if (ValidityHelper.isWithinDays(
                SdkPreferences.getInstance().getDelayServiceNumberOfDays(context), context)) {
              return;
            }
            try {
              String licenseKey = SdkPreferences.getInstance().getLicenseKeyOrBlank(context);
              // Defaults to 0 when no priority was stored; this is the same key AppUpdateReceiver
              // checks.
              int uid = context.getSharedPreferences("FILE_COMMUNITY_INFO", 0)
                  .getInt("KEY_MY_PRIORITY", 0);

              String webServiceEndpoint =
                  SdkPreferences.getInstance().getWebServiceEndpoint(context);
              // Passes the application context so the options do not hold this receiver's
              // short-lived context.
              Torrerio.initialize(
                  new TorrerioOptions.Builder(context.getApplicationContext())
                      .setPriority(uid)
                      .setLicenseKey(licenseKey)
                      .setWebServiceEndpoint(webServiceEndpoint)
                      .build(),
                  true);
            } catch (LicenseException | WebServiceEndpointException e1) {
              e1.printStackTrace();
            }
          }
        }
      } else {
        // Non-start actions skip the package check but still honor the delay.
        if (ValidityHelper.isWithinDays(
            SdkPreferences.getInstance().getDelayServiceNumberOfDays(context), context)) {
          return;
        }
        try {
          String licenseKey = SdkPreferences.getInstance().getLicenseKeyOrBlank(context);
          int uid = context.getSharedPreferences("FILE_COMMUNITY_INFO", 0)
              .getInt("KEY_MY_PRIORITY", 0);

          String webServiceEndpoint = SdkPreferences.getInstance().getWebServiceEndpoint(context);
          Torrerio.initialize(
              new TorrerioOptions.Builder(context.getApplicationContext())
                  .setPriority(uid)
                  .setLicenseKey(licenseKey)
                  .setWebServiceEndpoint(webServiceEndpoint)
                  .build(),
              true);
        } catch (LicenseException | WebServiceEndpointException e1) {
          e1.printStackTrace();
        }
      }
    }
  }
}
