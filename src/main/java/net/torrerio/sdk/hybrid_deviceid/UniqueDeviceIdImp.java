package net.torrerio.sdk.hybrid_deviceid;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

import net.torrerio.sdk.hybrid_common.Constants;

import kotlin.text.StringsKt;

public final class UniqueDeviceIdImp implements VlxDeviceId {
    public String deviceId = "";

    /**
     * @param appContext - Container context
     * @return The saved or shared device id, else the ANDROID_ID, else a new random UUID
     */
    @Override
    public String getDeviceId(Context appContext) {
        // First, check the local content provider
        String deviceId = net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider.Companion.getDeviceIdFromLocalContentProvider(appContext);

        // Pull from content provider and check DB
        if (deviceId.length() == 0) {
            deviceId = net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider.Companion.getDeviceIdFromContentProviderList(appContext);
            if (!StringsKt.isBlank(deviceId)) {
                net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider.Companion.saveDeviceIdToLocalContentProvider(appContext, deviceId);
            }
        }
        if (deviceId.length() == 0) {
            try {
                String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                this.deviceId = androidId != null ? androidId : Constants.INSTANCE.getEMPTY();
            } catch (Exception e) {
                // Set to an empty one so we can fallback to random device id
                this.deviceId = Constants.INSTANCE.getEMPTY();
            }
            // Fall back to a random UUID when the ANDROID_ID is missing or shorter than 16 characters
            if (this.deviceId.length() == 0 || this.deviceId.length() < 16) {
                this.deviceId = UUID.randomUUID().toString();
            }

            deviceId = this.deviceId;
            if (!StringsKt.isBlank(deviceId)) {
                net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider$Companion deviceIdProvider = net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider.Companion;
                deviceIdProvider.saveDeviceIdToLocalContentProvider(appContext, deviceId);
            }
        }
        return deviceId;
    }
}
