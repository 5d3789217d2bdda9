/*
 * Exposes the devices table through a ContentProvider that supports only query and insert.
 * onCreate records the package name, which the contractor later reads for its authority, and opens
 * the database into a static field that query and insert both use. Delete and update change
 * nothing and return 0, and getType returns null.
 */
package net.torrerio.sdk.hybrid_deviceid;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public final class VlxDeviceIdProvider extends ContentProvider {
    public static SQLiteDatabase database;
    public static final VlxDeviceIdProvider$Companion Companion = new VlxDeviceIdProvider$Companion(null);
    public static String packageName = "VlxDeviceIdProvider";
    public static String localAuthority = "";

    @Override
    public boolean onCreate() {
        Context context = this.getContext();
        String name = context.getPackageName();
        // This must be set before the contractor class is first loaded, because its providerName
        // is computed only once from this value.
        packageName = name;

        try {
            context = this.getContext();
            database = (new VlxDeviceIdProvider$DeviceIdContractor$DatabaseHelper(context)).getWritableDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        // Returns false when the database could not be opened; query and insert then use a null
        // database.
        return database != null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("devices");
        qb.setStrict(true);
        // The match result picks the filter: code 1 reads the whole table, code 2 restricts to one
        // _id, and an unmatched URI (-1) falls through with no filter.
        int match = VlxDeviceIdProvider$DeviceIdContractor.INSTANCE.getUriMatcher().match(uri);
        switch(match) {
            case 1:
                qb.setProjectionMap(null);
                break;
            case 2:
                // For devices/<id>, path segment 1 is the id, so devices/5 adds _id=5.
                qb.appendWhere("_id=" + (String)uri.getPathSegments().get(1));
        }

        String orderBy;
        // A null or empty sort order falls back to _id ascending, so readers get the oldest row
        // first.
        if (sortOrder == null || sortOrder instanceof CharSequence && ((CharSequence)sortOrder).length() == 0) {
            orderBy = "_id";
        } else {
            orderBy = sortOrder;
        }

        Cursor c = qb.query(database, projection, selection, selectionArgs, (String)null, (String)null, orderBy);
        Context context = this.getContext();
        // Registers the URI so that observers of it are told about changes, such as the
        // notifyChange in insert.
        c.setNotificationUri(context.getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = database;
        long rowID = db.insert("devices", "", values);
        // SQLiteDatabase.insert returns -1 on failure, so any result of 0 or below is turned into
        // an SQLException for the caller.
        if (rowID <= 0L) {
            throw new SQLException("Failed to add a record into " + uri);
        } else {
            uri = ContentUris.withAppendedId(VlxDeviceIdProvider$DeviceIdContractor.INSTANCE.getCONTENT_URI(), rowID);
            Context context = this.getContext();
            context.getContentResolver().notifyChange(uri, null);
            return uri;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
