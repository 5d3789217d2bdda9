/*
 * Picks a screen-size implementation once by API level and forwards size() to it.
 */
package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;
import android.os.Build;

public final class DeviceScreen {
    public static final DeviceScreen INSTANCE = new DeviceScreen();
    public static final DeviceApi api;

    static {
        DeviceApi deviceApi;
        // The choice is fixed when the class loads: API 30 and above uses DeviceApi30AndAbove, and
        // older releases use DeviceApiUnder30.
        if (Build.VERSION.SDK_INT >= 30) {
            deviceApi = new DeviceApi30AndAbove();
        } else {
            deviceApi = new DeviceApiUnder30();
        }
        api = deviceApi;
    }

    private DeviceScreen() {
    }

    public final DeviceApi getApi() {
        return api;
    }

    public final String size(Context context) {
        return api.getScreenSize(context);
    }
}
