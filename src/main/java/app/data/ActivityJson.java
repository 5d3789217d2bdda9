/*
 * Builds the JSON payload for one of two commands on top of BaseRequest. The one-argument
 * constructor sets mode 0 and records device model, OS name and OS version, while the six-argument
 * constructor sets mode 1 and records network details. commandName and getJson both branch on that
 * mode.
 */
package app.data;

import android.content.Context;
import android.os.Build;

import net.torrerio.sdk.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityJson extends BaseRequest {
    // 0: IP activity payload, 1: saved location payload
    public final int mode;

    @Override
    public String commandName() {
        switch (this.mode) {
            case 0:
                return "ip_activity";
            default:
                return "save_location";
        }
    }

    public ActivityJson(Context context) throws JSONException {
        super(context);
        this.mode = 0;
        Intrinsics.checkNotNullParameter(context, "context");
        this.payload.put("deviceModel", Build.MODEL);
        this.payload.put("osName", "Android");
        JSONObject json = this.payload;
        // The version combines release and SDK level, e.g. release "13" with SDK 33 gives "13 (API
        // ver 33)".
        json.put("osVersion", Build.VERSION.RELEASE + " (API ver " + Build.VERSION.SDK_INT + ")");
    }

    public final JSONObject getJson() {
        switch (this.mode) {
            case 0: {
                JSONObject json = this.payload;
                Intrinsics.checkNotNullExpressionValue(json, "json");
                return json;
            }
            default:
                return this.payload;
        }
    }

    public ActivityJson(Context context, int networkType, String bssid, String ssid, boolean isUserActive, String sourceAlgorithm) {
        super(context);
        this.mode = 1;
        // A null algorithm is stored as "default"; an exception while filling the payload is
        // printed and swallowed, leaving any keys already put in place.
        String algorithm = sourceAlgorithm == null ? "default" : sourceAlgorithm;
        try {
            this.payload.put("networkType", networkType);
            this.payload.put("bssid", bssid);
            this.payload.put("ssid", ssid);
            this.payload.put("isUserActive", isUserActive);
            this.payload.put("sourceAlgorithm", algorithm);
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
    }
}
