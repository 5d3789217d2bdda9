/*
 * Full preference contract: it merges the device-ID, cloud-flag, service-call-date, feature and
 * settings interfaces and adds calls for the licence key, first-register flag and ETag.
 * HybridPrefImp implements it and HybridPref forwards to that implementation.
 */
package net.torrerio.sdk.hybrid_core_data.datastore;

import android.content.Context;

import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.HybridFeature;
import net.torrerio.sdk.hybrid_core_data.datastore.hybridSettings.HybridSettings;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridServiceCall;
import net.torrerio.sdk.hybrid_core_data.deviceId.HybridDeviceId;

public interface HybridPreferences
        extends HybridDeviceId, HybridOnCloud, HybridServiceCall, HybridFeature, HybridSettings {
    String getLicenceKey(Context appContext);
    boolean isFirstRegisterDone(Context appContext);
    String loadETag(Context appContext);
    void saveETag(Context appContext, String eTag);
    void saveFirstRegisterDone(Context appContext);
    void saveLicenceKey(Context appContext, String licenceKey);
}
