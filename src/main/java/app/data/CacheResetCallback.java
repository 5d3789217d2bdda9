/*
 * Handles a server reply by clearing one of BleScannerManager's two static address maps, chosen by
 * variant. Variant 0 works on devicesByAddress and, only when the result code is 0, stamps the
 * paired-devices date in SdkPreferences with the listener's context. Any other variant works on
 * scanResultsByAddress. Errors leave both maps untouched.
 */
package app.data;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.Unit;

import net.torrerio.sdk.SdkPreferences;

import org.json.JSONObject;

public final class CacheResetCallback implements CallbackPayload {


    public final  int variant;
    /**
     * Supplies the context for the preferences update in variant 0.
     */
    public   final BleScannerManager state;

    public CacheResetCallback(BleScannerManager listener, int i) {
        this.variant = i;
        this.state=listener;
    }

    @Override
    public final void onResult(int code, JSONObject response) {
        // 0 selects devicesByAddress; every other value falls to the default branch and
        // scanResultsByAddress.
        switch (variant) {
            case 0:
                TreeMap devices = BleScannerManager.devicesByAddress;
                ArrayList mapped = new ArrayList(devices.size());
                for (Object item : devices.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Objects.toString(entry.getValue());
                    mapped.add(Unit.INSTANCE);
                }
                String[] names = StringConstants.values;
                ArrayList mappedNames = new ArrayList(names.length);
                for (String name : names) {
                    mappedNames.add(Unit.INSTANCE);
                }
                // A null response throws NullPointerException here, before the map is cleared. The
                // default branch uses Objects.toString, which accepts null.
                response.toString();
                // Only code 0 updates the paired-devices date, but the map is cleared for every
                // code.
                if (code == 0) {
                    SdkPreferences.getInstance().updatePairedDevicesDate(this.state.context);
                }
                // The map is static, so clearing it empties it for every BleScannerManager user.
                BleScannerManager.devicesByAddress.clear();
                return;
            default:
                Objects.toString(response);
                TreeMap namedDevices = BleScannerManager.scanResultsByAddress;
                ArrayList namedMapped = new ArrayList(namedDevices.size());
                for (Object item : namedDevices.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String key = (String) entry.getKey();
                    Objects.toString(entry.getValue());
                    namedMapped.add(Unit.INSTANCE);
                }
                String[] allNames = StringConstants.values;
                ArrayList allMapped = new ArrayList(allNames.length);
                for (String name : allNames) {
                    allMapped.add(Unit.INSTANCE);
                }
                BleScannerManager.scanResultsByAddress.clear();
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        // Both variants behave alike on error: the message is read and no map is cleared or
        // preference changed.
        switch (variant) {
            case 0:
            default:
                th.getMessage();
                return;
        }
    }
}
