/*
 * Base for request models that become JSON: each subclass names a command and adds its own payload
 * on top of a shared header. The header holds app code, SDK version, device id, licence key and
 * app uid. The last three fields are mutable because createBaseJson overwrites them from
 * HybridPref and the Context before writing them. A toJSon implementation can therefore call
 * createBaseJson first and then add its own keys, as SegmentInfoJson does.
 */
package net.torrerio.sdk.hybrid_core_models;

import android.content.Context;

import net.torrerio.sdk.hybrid_common.Constants;
import net.torrerio.sdk.hybrid_common.JSonKeys;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseModel {
    public final String appCode;
    public String appUid;
    public String deviceId;
    public String licenceKey;
    public final String sdkVersion;

    public abstract String getCommand();

    public abstract JSONObject toJSon(Context context) throws JSONException;

    public BaseModel() {
        // Mask 31 is binary 11111, so every argument takes its default: "ANDROID", "1.0.3", and
        // the empty constant for the other three.
        this(null, null, null, null, null, 31, null);
    }

    public BaseModel(String appCode, String sdkVersion, String deviceId, String licenceKey, String appUid) {
        this.appCode = appCode;
        this.sdkVersion = sdkVersion;
        this.deviceId = deviceId;
        this.licenceKey = licenceKey;
        this.appUid = appUid;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BaseModel(String appCode, String sdkVersion, String deviceId, String licenceKey, String appUid, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 sets bits 2 and 4, so it keeps appCode, licenceKey and appUid but
        // defaults sdkVersion to "1.0.3" and deviceId to empty.
        this((mask & 1) != 0 ? "ANDROID" : appCode, (mask & 2) != 0 ? "1.0.3" : sdkVersion, (mask & 4) != 0 ? Constants.INSTANCE.getEMPTY() : deviceId, (mask & 8) != 0 ? Constants.INSTANCE.getEMPTY() : licenceKey, (mask & 16) != 0 ? Constants.INSTANCE.getEMPTY() : appUid);
    }

    public final String getAppCode() {
        return this.appCode;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLicenceKey() {
        return this.licenceKey;
    }

    public void setLicenceKey(String licenceKey) {
        this.licenceKey = licenceKey;
    }

    public String getAppUid() {
        return this.appUid;
    }

    public void setAppUid(String appUid) {
        this.appUid = appUid;
    }

    /**
     * As a side effect this refreshes deviceId, licenceKey and appUid on the model before writing
     * them. Values set earlier through the setters are replaced, and the getters return the
     * refreshed values afterwards.
     */
    public final JSONObject createBaseJson(Context appContext) throws JSONException {
        JSONObject jSonObject = new JSONObject();
        setDeviceId(HybridPref.Companion.getInstance().getUniqueDeviceId(appContext));
        setLicenceKey(HybridPref.Companion.getInstance().getLicenceKey(appContext));
        String packageName = appContext.getPackageName();
        // The app uid is the package name of the Context that was passed in.
        setAppUid(packageName);
        // getCommand is abstract, so the command value comes from the subclass.
        jSonObject.put(JSonKeys.INSTANCE.getCOMMAND(), getCommand());
        jSonObject.put(JSonKeys.INSTANCE.getAPP_CODE(), this.appCode);
        jSonObject.put(JSonKeys.INSTANCE.getDEVICE_ID(), getDeviceId());
        jSonObject.put(JSonKeys.INSTANCE.getLICENCE_KEY(), getLicenceKey());
        jSonObject.put(JSonKeys.INSTANCE.getAPP_UID(), getAppUid());
        // The SDK version goes through an overridable getter while appCode is read from the field
        // directly, so a subclass can change only the version.
        jSonObject.put(JSonKeys.INSTANCE.getSDK_VERSION(), getSdkVersion());
        return jSonObject;
    }
}
