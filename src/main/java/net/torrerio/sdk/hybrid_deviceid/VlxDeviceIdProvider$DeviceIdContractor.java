/*
 * Holds the database, table and column names plus the provider authority, content URI and URI
 * matcher. The static block reads VlxDeviceIdProvider.packageName once, when this class is first
 * used. If that happens before the provider's onCreate has set the package name, providerName
 * keeps the default "VlxDeviceIdProvider" suffix for the life of the process.
 */
package net.torrerio.sdk.hybrid_deviceid;

import android.content.UriMatcher;
import android.net.Uri;


public final class VlxDeviceIdProvider$DeviceIdContractor {
    public static final String DATABASE_NAME = "torrerio.sdk.deviceid.db";
    public static final int DATABASE_VERSION = 1;
    public static final String DEVICES_TABLE_NAME = "devices";
    public static final String ANROID_ID = "android_id";
    public static final String PACKAGE_NAME = "package_name";
    public static final String ADDED_DATE = "added_date";
    /**
     * Column names here match the constants above; all three data columns are NOT NULL, so an
     * insert missing any of them fails.
     */
    public static final String CREATE_DB_TABLE = " CREATE TABLE devices (_id INTEGER PRIMARY KEY AUTOINCREMENT,  android_id TEXT NOT NULL,  package_name TEXT NOT NULL,  added_date LONG NOT NULL);";
    public static final VlxDeviceIdProvider$DeviceIdContractor INSTANCE;
    public static final int DEVICES = 1;
    public static final int DEVICE_ID = 2;
    public static final String providerName;
    public static final String contentUrl;
    public static final Uri contentUri;
    public static final UriMatcher uriMatcher;
    public static final String _ID = "_id";

    public final String getPROVIDER_NAME() {
        return providerName;
    }

    public final Uri getCONTENT_URI() {
        return contentUri;
    }

    public final String getURL() {
        return contentUrl;
    }

    public final UriMatcher getUriMatcher() {
        return uriMatcher;
    }

    private VlxDeviceIdProvider$DeviceIdContractor() {
    }

    static {
        INSTANCE = new VlxDeviceIdProvider$DeviceIdContractor();
        providerName = "net.torrerio.sdk.DeviceIdProvider." + VlxDeviceIdProvider.packageName;
        contentUrl = "content://" + providerName + "/devices";
        contentUri = Uri.parse(contentUrl);
        uriMatcher = new UriMatcher(-1);
        uriMatcher.addURI(providerName, "devices", 1);
        uriMatcher.addURI(providerName, "devices/#", 2);
    }
}
