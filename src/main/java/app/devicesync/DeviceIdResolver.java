package app.devicesync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.UUID;

import net.torrerio.sdk.core.deviceId.CoreDeviceIdProvider;

public final class DeviceIdResolver {

    public final static DeviceIdResolver instance = new DeviceIdResolver();

    public static String resolveDeviceId(Context appContext) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appContext, "appContext");
        // An empty authority means none was configured, so the default prefix plus this package
        // name is used and stored in the static field for later calls.
        if (CoreDeviceIdProvider.deviceIdProviderAuthority.length() == 0) {
            CoreDeviceIdProvider.deviceIdProviderAuthority = "net.torrerio.sdk.DeviceIdProvider." + appContext.getPackageName();
        }
        String deviceIdProviderAuthority = CoreDeviceIdProvider.deviceIdProviderAuthority;

        String existingDeviceId = net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider$Companion.queryDeviceIdFromAuthority(appContext, deviceIdProviderAuthority);
        if (existingDeviceId.length() == 0) {
            ArrayList providersWithoutDeviceId = new ArrayList();
            ArrayList<String> provprefixes = new ArrayList<>();

            // Collect the device id providers of all installed apps using the SDK.
            for (PackageInfo pkg : appContext.getPackageManager().getInstalledPackages(8)) {
                // Flag 8 is PackageManager.GET_PROVIDERS. A package without providers has a null
                // array and is skipped.
                ProviderInfo[] providers = pkg.providers;
                if(providers != null) {
                    for (int length = providers.length, i = 0; i < length; i++) {
                        String authority;

                        try {
                            authority = providers[i].authority;
                        } catch (ArrayIndexOutOfBoundsException e) {
                            throw new NoSuchElementException(e.getMessage());
                        }

                        // The match is case-sensitive because ignoreCase is false. This app's own
                        // provider can match too, in which case it is queried again below.
                        if(authority != null && kotlin.text.StringsKt.startsWith(authority, "net.torrerio.sdk.DeviceIdProvider", false)) {
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(providers[i].authority, "authority");
                            provprefixes.add(providers[i].authority);
                        }
                    }
                }
            }
            String deviceId = "";
            // When several providers hold ids, the last one in scan order wins. For example,
            // providers A (empty), B ("x") and C ("y") yield "y", and only A is recorded as
            // lacking an id.
            for (String provider : provprefixes) {
                String existingProviderDeviceId = net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider$Companion.queryDeviceIdFromAuthority(appContext, provider);
                if (existingProviderDeviceId.length() == 0) {
                    providersWithoutDeviceId.add(provider);
                } else {
                    deviceId = existingProviderDeviceId;
                }
            }

            // Share the found id with the providers that have none yet.
            if (deviceId.length() > 0) {

                for (Object o : providersWithoutDeviceId) {
                    String provider = (String) o;

                    // Each row holds the id, this package name and the insert time in epoch
                    // milliseconds.
                    ContentValues values = new ContentValues();
                    values.put("android_id", deviceId);
                    values.put("package_name", appContext.getPackageName());
                    values.put("added_date", java.lang.System.currentTimeMillis());

                    ContentResolver contentResolver = appContext.getContentResolver();
                    // Rows go to the devices path under each provider's authority.
                    Uri insert = Uri.parse("content://" + provider + "/devices");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(insert, "parse(...)");

                    contentResolver.insert(insert, values);
                }
            }
            // Only a non-blank id found in another app is written into this app's own provider.
            if (!kotlin.text.StringsKt.isBlank(deviceId)) {

                String deviceId2 = deviceId;
                if (CoreDeviceIdProvider.deviceIdProviderAuthority.length() == 0) {
                    CoreDeviceIdProvider.deviceIdProviderAuthority = "net.torrerio.sdk.DeviceIdProvider." + appContext.getPackageName();
                }
                String authority = CoreDeviceIdProvider.deviceIdProviderAuthority;
                ContentValues values = new ContentValues();
                values.put("android_id", deviceId2);
                values.put("package_name", appContext.getPackageName());
                values.put("added_date", java.lang.System.currentTimeMillis());

                ContentResolver contentResolver2 = appContext.getContentResolver();
                Uri parse = Uri.parse("content://" + authority + "/devices");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                contentResolver2.insert(parse, values);

                deviceId = deviceId2;
            }

            // If no provider held an id, this is still empty and the fallback below runs.
            existingDeviceId = deviceId;
        }
        String id = existingDeviceId;
        // No shared id: fall back to ANDROID_ID, then to a random UUID.
        if (id.length() == 0) {
            try {
                id = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
            } catch (Exception e) {
                // If reading ANDROID_ID throws, the value held lazily by
                // HeaderKeys.coreDataStoreLabel is used instead.
                id = (String) HeaderKeys.coreDataStoreLabel.getValue();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
            // Any value shorter than 16 characters, including an empty one, is replaced by a
            // random 36-character UUID string. For example, a 15-character value is discarded.
            if (id.length() == 0 || id.length() < 16) {
                id = UUID.randomUUID().toString();
            }
            kotlin.jvm.internal.Intrinsics.checkNotNull(id);
            // The fallback id is stored in this app's provider with the same three columns as
            // above.
            if (!kotlin.text.StringsKt.isBlank(id)) {
                String deviceId = id;
                if (CoreDeviceIdProvider.deviceIdProviderAuthority.length() == 0) {
                    CoreDeviceIdProvider.deviceIdProviderAuthority = "net.torrerio.sdk.DeviceIdProvider." + appContext.getPackageName();
                }
                String authority = CoreDeviceIdProvider.deviceIdProviderAuthority;
                ContentValues values = new ContentValues();
                values.put("android_id", deviceId);
                values.put("package_name", appContext.getPackageName());
                values.put("added_date", java.lang.System.currentTimeMillis());

                ContentResolver contentResolver3 = appContext.getContentResolver();
                Uri parse2 = Uri.parse("content://" + authority + "/devices");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse2, "parse(...)");
                contentResolver3.insert(parse2, values);

                id = deviceId;
            }
        }
        // In order of preference, the result is this app's stored id, an id shared by another app,
        // ANDROID_ID or the HeaderKeys value, and then a UUID.
        return id;
    }
}
