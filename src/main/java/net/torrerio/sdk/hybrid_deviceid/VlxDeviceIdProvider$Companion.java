/*
 * Reads and writes device ids kept in the devices table of content providers.
 * queryDeviceIdFromAuthority is the shared reader that the other methods call: it returns the
 * first stored android_id, or an empty string. The local authority is built from this app's
 * package name and cached in the static VlxDeviceIdProvider.localAuthority, which both local
 * methods fill in on first use. getDeviceIdFromContentProviderList scans installed packages for
 * providers with the shared authority prefix and copies a found id into those that hold none.
 * UniqueDeviceIdImp calls the local read first, then the list scan, then the save.
 */
package net.torrerio.sdk.hybrid_deviceid;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public final class VlxDeviceIdProvider$Companion {
    private VlxDeviceIdProvider$Companion() {
    }

    /**
     * Reads the first android_id stored in the devices table of the given authority.
     *
     * @return the stored device id, or an empty string when there is none
     */
    public static String queryDeviceIdFromAuthority(Context context,
                                                    String authority) {
        // The cursor is declared outside the try so that the finally block can close it even when
        // the query or a read throws.
        Cursor cursor = null;
        List<String> deviceIds = new ArrayList<String>();
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri deviceUri = Uri.parse("content://" + authority + "/" + VlxDeviceIdProvider$DeviceIdContractor.DEVICES_TABLE_NAME);
            // Sorting by _id ascending puts the oldest inserted row first, and that row is the one
            // get(0) returns below.
            cursor = contentResolver.query(deviceUri, null, null, null, VlxDeviceIdProvider$DeviceIdContractor._ID);
            // ContentResolver.query returns null when no provider answers for the authority, which
            // ends in an empty result here.
            if (cursor != null) {
                if (cursor.moveToFirst())
                {
                    do {
                        // The column is looked up on each row; an index of -1 means the cursor
                        // lacks android_id, and that row is skipped.
                        int androidIdColumnIndex = cursor
                                .getColumnIndex(VlxDeviceIdProvider$DeviceIdContractor.ANROID_ID);
                        if (androidIdColumnIndex != -1) {
                            String deviceId = cursor.getString(androidIdColumnIndex);
                            deviceIds.add(deviceId);
                        }
                    } while (cursor.moveToNext());
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // All rows are collected, but only the first is returned; a null cursor or an empty table
        // gives an empty string.
        return deviceIds.isEmpty() ? "" : deviceIds.get(0);
    }

    /**
     * Queries the device id provider of each installed app whose authority matches
     * net.torrerio.sdk.DeviceIdProvider. When a device id is found, it is also
     * inserted into the providers that do not have one yet.
     *
     * @param context
     * @return the found device id, or an empty string
     */
    public final String getDeviceIdFromContentProviderList(Context context) {
        // Stays empty unless some matching provider holds a row.
        String deviceId = "";
        List<String> noDeviceId = new ArrayList<String>();
        // Despite the name, this list collects provider authorities, not ids.
        List<String> deviceIds = new ArrayList<String>();
        PackageManager pm = context.getPackageManager();
        // 8 = PackageManager.GET_PROVIDERS
        List<PackageInfo> packages = pm.getInstalledPackages(8);
        Iterator<PackageInfo> iterator = packages.iterator();
        while (iterator.hasNext()) {
            PackageInfo info = iterator.next();
            // Packages with no providers have a null array, so an empty one is used and the loop
            // just skips them.
            for (ProviderInfo provider : info.providers != null ? info.providers : new ProviderInfo[0]) {
                // The prefix match is case-sensitive (ignoreCase is false), and it also catches
                // this app's own local provider.
                if (provider.authority != null && StringsKt.startsWith(provider.authority, "net.torrerio.sdk.DeviceIdProvider", false)) {
                    String authority = provider.authority;
                    deviceIds.add(authority);
                }
            }
        }
        // Authorities are read in install-list order, and the last non-empty result wins. Example:
        // A is empty, B holds "x" and C holds "y", so deviceId is "y" and noDeviceId is [A].
        for (String authority : deviceIds) {
            String deviceFromProvider = queryDeviceIdFromAuthority(context,
                    authority);
            if (deviceFromProvider.length() == 0) {
                noDeviceId.add(authority);
            } else {
                deviceId = deviceFromProvider;
            }
        }
        // Ids are copied only when one was found, and only into providers that returned empty;
        // providers already holding a different id are left as they are.
        if (deviceId.length() > 0) {
            for (String providerNoContent : noDeviceId) {
                ContentValues deviceValues = new ContentValues();
                deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.ANROID_ID, deviceId);
                deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.PACKAGE_NAME, context.getPackageName());
                deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.ADDED_DATE, System.currentTimeMillis());
                ContentResolver contentResolver = context.getContentResolver();
                StringBuilder builder = new StringBuilder();
                Uri deviceUri = Uri.parse(builder.append("content://").append(providerNoContent).append("/").append(VlxDeviceIdProvider$DeviceIdContractor.DEVICES_TABLE_NAME).toString());
                // Any exception from the target provider's insert is not caught here and reaches
                // the caller.
                contentResolver.insert(deviceUri, deviceValues);
            }
        }
        return deviceId;
    }

    public final String getDeviceIdFromLocalContentProvider(Context context) {
        // The authority is computed once and cached in shared static state; the save method
        // repeats this check, so either method may run first.
        if (VlxDeviceIdProvider.localAuthority.length() == 0) {
            VlxDeviceIdProvider.localAuthority = "net.torrerio.sdk.DeviceIdProvider." + context.getPackageName();
        }
        return queryDeviceIdFromAuthority(context, VlxDeviceIdProvider.localAuthority);
    }

    /**
     * Inserts a new row on each call instead of updating. Because reads return the lowest _id, a
     * later save does not change the id read back while an older row exists.
     */
    public final void saveDeviceIdToLocalContentProvider(Context context,
                                                         String deviceId) {
        if (VlxDeviceIdProvider.localAuthority.length() == 0) {
            VlxDeviceIdProvider.localAuthority = "net.torrerio.sdk.DeviceIdProvider." + context.getPackageName();
        }
        String authority = VlxDeviceIdProvider.localAuthority;
        ContentValues deviceValues = new ContentValues();
        deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.ANROID_ID, deviceId);
        deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.PACKAGE_NAME, context.getPackageName());
        deviceValues.put(VlxDeviceIdProvider$DeviceIdContractor.ADDED_DATE, System.currentTimeMillis());
        ContentResolver contentResolver = context.getContentResolver();
        StringBuilder builder = new StringBuilder();
        Uri deviceUri = Uri.parse(builder.append("content://").append(authority).append("/").append(VlxDeviceIdProvider$DeviceIdContractor.DEVICES_TABLE_NAME).toString());
        contentResolver.insert(deviceUri, deviceValues);
    }

    /**
     * Delegates to the private constructor; VlxDeviceIdProvider uses it to build its static
     * Companion.
     */
    public VlxDeviceIdProvider$Companion(DefaultConstructorMarker marker) {
        this();
    }


}
