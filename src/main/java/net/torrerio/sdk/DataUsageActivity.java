/*
 * Shows an optional consent dialog and then requests the phone-state permission, reporting the
 * outcome to the listener held in the passed options. onCreate reads the showDialog flag and the
 * options from the vlx_bundle extra. The positive button goes to DataUsageClickListener and the
 * negative one to DataUsageDialogClickListener. Permission handling ends in finishWithResult,
 * which records consent, notifies the listener and broadcasts a service check to LifeCheckReceiver
 * before finishing. The static helpers give those listeners access to private state and methods.
 */
package net.torrerio.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.widget.TextView;

import app.data.CoroutineScopes;
import app.data.DataUsageConstants;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.util.ArrayList;
import java.util.Arrays;

public class DataUsageActivity extends Activity {

  /**
   * Holds the listener, dialog texts, priority and license key, read from the launching intent.
   */
  private TorrerioOptions options;
  /**
   * Together with showDialog, decides in finishWithResult whether consent is recorded and reported
   * as true.
   */
  private boolean permissionRequested;
  /**
   * True when the caller asked for the consent dialog before the permission request.
   */
  private boolean showDialog;

  /**
   * Persists the user's data usage choice on the default coroutine scope; it is static so outside
   * listeners can call it.
   */
  public static void saveDataUsageChoice(DataUsageActivity activity, boolean accepted) {

    DataUsageConstants.saveChoice(
        activity.getApplicationContext(), accepted, CoroutineScopes.getDefaultScope());
  }

  /**
   * Handles refusal: disables the service and marks the data usage page as seen, then reports
   * false and completion if a listener exists. It does not call finish.
   */
  public static void decline(DataUsageActivity activity) {

    SdkPreferences.setServiceDisabled(activity.getApplicationContext(), true);
    SdkPreferences.setDataUsagePage(activity.getApplicationContext(), true);
    TorrerioOptions options = activity.options;
    if (options != null && options.getListener() != null) {
      activity.options.getListener().onDataUsageResult(false);
      activity.options.getListener().onCompleted();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    String[] internalExternalArray = {"android.permission.READ_PHONE_STATE"};
    Bundle bundle = getIntent().getBundleExtra("vlx_bundle");
    // The bundle must be present; getBoolean on a missing vlx_bundle throws here.
    showDialog = bundle.getBoolean("showDialog", false);
    options = (TorrerioOptions) bundle.getParcelable("vlxOptions");

    if (this.showDialog) {
      String dialogTitle = this.options.getDialogTitle();
      String dialogMsg = this.options.getDialogMessage();
      String acceptButton = this.options.getDialogPositive();
      String dialogNegative = this.options.getDialogNegative();

      // With no title or message there is nothing to show, so consent is saved as accepted and the
      // flow goes straight to the permission request, as if the user had accepted.
      if (TextUtils.isEmpty(dialogTitle) || TextUtils.isEmpty(dialogMsg)) {
        DataUsageConstants.saveChoice(
            getApplicationContext(), true, CoroutineScopes.getDefaultScope());

        this.permissionRequested = true;
        requestPermissions(this, internalExternalArray, 123);
      } else {
        String custom_font = this.options.getDialogTypeFace();
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(dialogTitle);
        alert.setCancelable(false);

        // Converts dp to pixels for the screen density, 10dp horizontal and 16dp vertical; at
        // density 2.0 that gives 20 and 32 px.
        int eightPx = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
        int sixteenPx = (int) TypedValue.applyDimension(1, 16.0f, getResources().getDisplayMetrics());

        TextView tv = new TextView(this);
        // Mask 15 linkifies web, email, phone and map addresses in the message.
        tv.setAutoLinkMask(15);
        tv.setLinksClickable(true);
        tv.setMovementMethod(new ScrollingMovementMethod());
        tv.setPadding(eightPx, sixteenPx, eightPx, sixteenPx);
        tv.setText(dialogMsg);
        alert.setView(tv);

        // If either label is missing, both are replaced: first with the platform accept and
        // decline strings looked up by name, then with OK and Cancel if that lookup throws.
        if (TextUtils.isEmpty(acceptButton) || TextUtils.isEmpty(dialogNegative)) {
          try {
            int acceptButtonId = Resources.getSystem().getIdentifier("accept", "string", "android");
            acceptButton = getResources().getString(acceptButtonId);

            int dialogNegativeId = Resources.getSystem().getIdentifier("decline", "string", "android");
            dialogNegative = getResources().getString(dialogNegativeId);
          } catch (Exception e) {
            acceptButton = getResources().getString(android.R.string.ok);
            dialogNegative = getResources().getString(android.R.string.cancel);
          }
        }

        alert.setPositiveButton(acceptButton, new DataUsageClickListener(this, this, internalExternalArray));

        alert.setNegativeButton(dialogNegative, new DataUsageDialogClickListener(this));

        AlertDialog dialog = alert.create();
        dialog.show();

        // Styling happens after show() because the dialog's views exist only then; any failure,
        // including a missing asset, leaves the default font.
        if (custom_font != null) {
          try {
            TextView messageText = dialog.findViewById(android.R.id.message);
            // The title view id is looked up by name, since no public constant exists for it.
            int textViewId =
                getResources().getIdentifier("alertTitle", "id", "android");

            TextView tvTitle = dialog.findViewById(textViewId);
            // Button constants -1 and -2 are the positive and negative buttons, and both get the
            // typeface.
            TextView btnNegative = dialog.getButton(-1);
            TextView btnPositive = dialog.getButton(-2);
            Typeface tf = Typeface.createFromAsset(getAssets(), custom_font);
            tvTitle.setTypeface(tf);
            messageText.setTypeface(tf);
            btnNegative.setTypeface(tf);
            btnPositive.setTypeface(tf);
          } catch (Exception e2) {
            e2.printStackTrace();
          }
        }
      }
    } else {
      requestPermissions(this, internalExternalArray, 123);
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {

    // Each granted permission (result 0) is flagged so that later requests skip it; denied ones
    // stay unflagged, and the activity finishes either way.
    if (requestCode == 123) {
      for (int x = 0; x < permissions.length; x++) {
        if (grantResult[x] == 0) {
          SdkPreferences.markFlag(this, permissions[x]);
        }
      }
      Arrays.toString(permissions);
      Arrays.toString(grantResult);
      finishWithResult();
    }
  }

  /**
   * Static setter for permissionRequested, used from outside the instance.
   */
  public static void markPermissionRequested(DataUsageActivity activity) {

    activity.permissionRequested = true;
  }

  /**
   * Static bridge to the private requestPermissions, with the target activity used both for the
   * check and for the system request.
   */
  public static void requestPermissionsFor(
      DataUsageActivity activity, Activity target, String[] permissions, int requestCode) {

    activity.requestPermissions(target, permissions, requestCode);
  }

  /**
   * Asks only for permissions that are neither granted nor already flagged, and flags every one it
   * skips. The global neverAskPermission flag short-circuits to finishing. If nothing remains, it
   * finishes at once; otherwise the result arrives in onRequestPermissionsResult.
   */
  private void requestPermissions(Activity activity, String[] permissions, int requestCode) {

    boolean neverAskForPermission;
    // A failed preference read falls back to asking.
    try {
      neverAskForPermission =
          PreferenceManager.getDefaultSharedPreferences(this).getBoolean("neverAskPermission", false);
    } catch (Exception e) {
      e.printStackTrace();
      neverAskForPermission = false;
    }
    if (neverAskForPermission) {
      finishWithResult();
      return;
    }

    ArrayList<String> toBeRequested = new ArrayList<>(permissions.length);
    for (String permission : permissions) {
      boolean alreadyAsked;
      try {
        alreadyAsked = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(permission, false);
      } catch (Exception e) {
        e.printStackTrace();
        alreadyAsked = false;
      }
      // Example: READ_PHONE_STATE not granted and not flagged gets requested; if it is already
      // granted it is flagged instead.
      if (PermissionChecker.checkSelfPermission(activity, permission) != 0
          && !alreadyAsked) {
        toBeRequested.add(permission);
      } else {
        SdkPreferences.markFlag(this, permission);
      }
    }

    String[] mBeRequested = new String[toBeRequested.size()];
    mBeRequested = toBeRequested.toArray(mBeRequested);
    Arrays.toString(mBeRequested);
    if (mBeRequested.length > 0) {
      ActivityCompat.requestPermissions(activity, mBeRequested, requestCode);
    } else {
      finishWithResult();
    }
  }

  private void finishWithResult() {

    // Consent is recorded, the service re-enabled and true reported only when the dialog path and
    // accept route were both taken; otherwise the listener just gets onCompleted.
    if (this.showDialog && this.permissionRequested) {
      SdkPreferences.setDataUsagePage(getApplicationContext(), true);
      SdkPreferences.setServiceDisabled(getApplicationContext(), false);
      if (!(this.options == null || this.options.getListener() == null)) {
        this.options.getListener().onDataUsageResult(true);
      }
    }

    // Exceptions from the listener or option getters are swallowed so finish() is still reached.
    try {
      if (this.options != null) {
        if (this.options.getListener() != null) {
          this.options.getListener().onCompleted();
        }
        Context applicationContext = this.getApplicationContext();
        int priority = this.options.getPriority();
        String licenseKey = this.options.getLicenseKey();
        // Tell the life-check receiver that the SDK service should be running
        try {
          // Sends the priority under the same key name BootReceiver reads, along with the package
          // name, license key and permission id.
          Intent intent = BroadcastSender.createIntent(applicationContext, LifeCheckReceiver.class,
              "net.torrerio.sdk.SERVICE_CHECK");
          intent.putExtra("KEY_MY_PRIORITY", priority);
          intent.putExtra("package_name", applicationContext.getPackageName());
          intent.putExtra("torrerio_license_key", licenseKey);
          intent.putExtra("permission_id", Utils.getPermissionId(applicationContext));
          applicationContext.sendBroadcast(intent);
        } catch (Exception e1) {
          e1.printStackTrace();
        }
      }
    } catch (Exception e) {
      // ignored
    }

    finish();
  }
}
