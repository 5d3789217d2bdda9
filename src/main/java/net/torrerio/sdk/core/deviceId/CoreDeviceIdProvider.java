/*
 * Serves a "devices" SQLite table through the ContentProvider interface. onCreate opens the
 * database into a static field that insert and query both use. insert adds a row, returns its URI
 * and notifies observers. query filters by URI match and registers the cursor for change
 * notifications on the queried URI. update and delete always report zero rows, and getType always
 * returns null.
 */
package net.torrerio.sdk.core.deviceId;

import net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider$DeviceIdContractor$DatabaseHelper;
import app.devicesync.DeviceIdProviderUris;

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

import kotlin.jvm.internal.Intrinsics;

public final class CoreDeviceIdProvider extends ContentProvider {
    /**
     * Static, so every instance of this provider in the process shares the last database opened.
     * It stays null if opening failed.
     */
    public static SQLiteDatabase database;
    public static String tag = "CoreDeviceIdProvider";
    public static String deviceIdProviderAuthority = "";

    @Override // android.content.ContentProvider
    public final int update(Uri uri, ContentValues contentValues, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        // Writes nothing and reports zero affected rows, whatever the arguments are.
        return 0;
    }

    @Override // android.content.ContentProvider
    public final int delete(Uri uri, String str, String[] strArr) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return 0;
    }

    @Override // android.content.ContentProvider
    public final String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public final Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SQLiteDatabase db = database;
        Intrinsics.checkNotNull(db);
        // SQLiteDatabase.insert returns -1 on failure, so the check below turns any non-positive
        // row id into an exception.
        long insert = db.insert("devices", "", contentValues);
        if (insert <= 0) {
            throw new SQLException("Failed to add a record into " + uri);
        }
        // The returned URI is built from DeviceIdProviderUris.devicesUri, not from the incoming
        // uri. Example: row id 7 gives devicesUri with "/7" appended.
        Uri insertedUri = ContentUris.withAppendedId(DeviceIdProviderUris.devicesUri, insert);
        Intrinsics.checkNotNullExpressionValue(insertedUri, "withAppendedId(...)");
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Observers of the new row's URI are told about the insert.
        context.getContentResolver().notifyChange(insertedUri, null);
        return insertedUri;
    }

    @Override // android.content.ContentProvider
    public final boolean onCreate() {
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // tag is overwritten with the host package name on every create.
        tag = context.getPackageName();
        try {
            database = new VlxDeviceIdProvider$DeviceIdContractor$DatabaseHelper(getContext()).getWritableDatabase();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
        // Returns false when the helper threw, which tells the system the provider could not
        // start. insert would then fail its null check.
        return database != null;
    }

    @Override // android.content.ContentProvider
    public final Cursor query(Uri uri, String[] strArr, String str, String[] strArr2, String str2) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("devices");
        // In strict mode the builder checks the caller's selection so that it combines correctly
        // with the appended _id clause.
        builder.setStrict(true);
        int match = DeviceIdProviderUris.uriMatcher.match(uri);
        // Match 1 reads the whole table, match 2 reads one row, and any other match runs the query
        // with no row filter.
        if (match != 1) {
            if (match == 2) {
                builder.appendWhere("_id=");
                // The second path segment, for example "5" in a path like devices/5, is quoted as
                // a string literal. This gives _id='5'.
                builder.appendWhereEscapeString(uri.getPathSegments().get(1));
            }
        } else {
            builder.setProjectionMap(null);
        }
        // A null or empty sort order defaults to ascending _id.
        if (str2 == null || str2.equals("")) {
            str2 = "_id";
        }
        Cursor cursor = builder.query(database, strArr, str, strArr2, null, null, str2);
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Cursors built from this query are told about changes notified on the same URI.
        cursor.setNotificationUri(context.getContentResolver(), uri);
        return cursor;
    }
}
