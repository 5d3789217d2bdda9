package app.data;

import android.content.Context;

import java.util.Map;

import net.torrerio.sdk.SdkPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uploads the nearby devices (w/device/nearby): kind 0 the bonded ones, kind 1 those the last scan
 * found; the answer goes to CacheResetCallback of the same kind.
 */
public final class DiscoveryTask implements Runnable {
    private final BleScannerManager manager;
    private final int kind;

    public DiscoveryTask(BleScannerManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context context = manager.context;
        try {
            Map devices = kind == 0 ? BleScannerManager.devicesByAddress : BleScannerManager.scanResultsByAddress;
            if (kind == 0) {
                manager.collectDevices();
            }
            JSONArray list = new JSONArray();
            for (Object device : devices.values()) {
                list.put(((BluetoothDeviceInfo) device).toJson());
            }
            JSONObject json = new JSONObject();
            json.put("command", "nearby_devices");
            json.put("paired", kind == 0);
            json.put("devices", list);
            WebService2.postMessage(SdkPreferences.getInstance().getWebServiceEndpoint(context) + "w/device/nearby",
                    json.toString(), new CacheResetCallback(manager, kind), true, CoroutineScopes.getDefaultScope());
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
