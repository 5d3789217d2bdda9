/*
 * Builds the "get_settings" command payload. The license key is added at construction, and
 * optional Wi-Fi neighbour scan results, a network-state snapshot and a cell-signal summary are
 * added each time getParams is called.
 */
package net.torrerio.sdk;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetSettingsRequest extends BaseRequest {

    private JSONArray neighbors = null;

    public GetSettingsRequest(Context context, String licenseKey) {
        super(context);

        // Scan results are captured once, at construction, and only when the Wi-Fi neighbour
        // feature is enabled. Otherwise neighbors stays null.
        if (SettingsManager.getInstance().wifiNeighServiceEnabled) {
            neighbors = WifiStateCollector.getInstance().buildTopScanResultsJson(context);
        }

        try {
            payload.put("licenseKey", licenseKey);
        } catch (JSONException ex) {
            ex.toString();
            ex.printStackTrace();
        }
    }

    @Override
    public String commandName() {
        return "get_settings";
    }

    public JSONObject getParams() {
        try {

            // A null or empty neighbour array is left out of the payload.
            if (neighbors != null && neighbors.length() > 0) {
                payload.put("neighbors", neighbors);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each call re-captures network and signal state and writes it into the same payload
        // object.
        NetworkStateHolder.captureSnapshot().appendTo(payload);
        CellSignalCollector.buildSignalInfo().writeSummary(payload);

        return payload;
    }
}
