/*
 * Builds the settings lookup path. Lazy fields hold the "setting" base and the derived
 * "setting/find" path, and getSettingUrlWith adds four query parameters to the latter.
 */
package net.torrerio.sdk.hybrid_network;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class ServiceUrl$SdkSettings {

    public static final ServiceUrl$SdkSettings INSTANCE = new ServiceUrl$SdkSettings();

    private static final Lazy settingsPath = LazyKt.lazy(ServiceUrl$SdkSettings$SDK_SETTINGS$2.INSTANCE);

    private static final Lazy settingUrl = LazyKt.lazy(ServiceUrl$SdkSettings$SETTING_URL$2.INSTANCE);

    private ServiceUrl$SdkSettings() {
    }

    /**
     * Accessor for the lazily built settings path.
     */
    public static final String _access$getSDK_SETTINGS(ServiceUrl$SdkSettings settings) {
        return (String) settingsPath.getValue();
    }

    public final String getSETTING_URL() {
        return (String) settingUrl.getValue();
    }

    /**
     * Reads four keys from params with get, which throws JSONException if any key is missing. For
     * example, with licence=L1, clientDeviceId=D1, applicationCode=A1 and osVersion=13, the result
     * is "setting/find?licence=L1&clientDeviceId=D1&applicationCode=A1&osVersion=13".
     */
    public final String getSettingUrlWith(JSONObject params) throws org.json.JSONException {
        return ((Object) getSETTING_URL()) + "?licence=" + params.get("licence") + "&clientDeviceId=" + params.get("clientDeviceId") + "&applicationCode=" + params.get("applicationCode") + "&osVersion=" + params.get("osVersion");
    }
}
