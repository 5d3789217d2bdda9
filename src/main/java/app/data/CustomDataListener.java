package app.data;

import android.content.Context;

import net.torrerio.sdk.SdkPreferences;
import net.torrerio.sdk.SettingsManager;
import net.torrerio.sdk.Utils;

import org.json.JSONObject;

/**
 * Sends the host app's custom data to the web service (w/device/custom-data), or upstream when
 * the settings ask. CustomDataBroadcast shares one instance.
 */
public final class CustomDataListener implements CustomerRegisterService {
    public static CustomDataListener INSTANCE;
    private final Context context;

    public CustomDataListener(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void onCustomData(JSONObject data) {
        try {
            JSONObject json = new JSONObject();
            json.put("command", "custom_data");
            json.put("deviceID", Utils.loadDeviceId(context));
            json.put("licenseKey", SdkPreferences.getInstance().getLicenseKeyOrBlank(context));
            json.put("data", data);
            if (SettingsManager.getInstance().gcmUpstreamEnabled) {
                SyncSender.send(context, null, json, CoroutineScopes.getDefaultScope());
            } else {
                WebService2.postBoolean(context, SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/device/custom-data", json, true, CoroutineScopes.getDefaultScope());
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
