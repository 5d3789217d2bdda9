package net.torrerio.sdk.preferences;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;

import java.util.Map;

public class MultiprocessPreferences extends ContentProvider {
    public static String authority = null;
    private static UriMatcher uriMatcher = null;


    @Override
    public final boolean onCreate() {
        // The authority and matcher are static, so only the first instance sets them. Including
        // the package name gives each app its own authority.
        if (uriMatcher == null) {
            authority = "net.torrerio.sdk.preferences." + getContext().getPackageName();
            UriMatcher uriMatcher2 = new UriMatcher(-1);
            uriMatcher = uriMatcher2;
            uriMatcher2.addURI(authority, "*/*", 65536);
            Uri.parse("content://" + authority);
        }
        return true;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Clears every key, not only the one named in the path, and always returns 0.
        if (uriMatcher.match(uri) == 65536) {
            Context applicationContext = getContext().getApplicationContext();
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().clear().apply();
            return 0;
        }
        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd." + authority + ".item";
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The returned cursor has one column named after the key. It has zero rows when the key is
        // absent. An unknown type only throws when the key exists, because the absent check
        // returns first.
        if (uriMatcher.match(uri) == 65536) {
            String key = uri.getPathSegments().get(0);
            String type = uri.getPathSegments().get(1);
            MatrixCursor cursor = new MatrixCursor(new String[]{key});
            Context applicationContext = getContext().getApplicationContext();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext);
            if (!prefs.contains(key)) {
                return cursor;
            }
            MatrixCursor.RowBuilder row = cursor.newRow();
            Object obj = null;
            if ("string".equals(type)) {
                obj = prefs.getString(key, null);
            } else if ("boolean".equals(type)) {
                // Booleans come back as the integer 1 or 0, so readers compare against 1.
                obj = prefs.getBoolean(key, false) ? 1 : 0;
            } else if ("long".equals(type)) {
                obj = prefs.getLong(key, 0);
            } else if ("integer".equals(type)) {
                obj = prefs.getInt(key, 0);
            } else if ("float".equals(type)) {
                obj = prefs.getFloat(key, 0.0f);
            } else {
                throw new IllegalArgumentException("Unsupported type " + uri);
            }
            row.add(obj);
            return cursor;
        }
        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Each value's Java type picks the setter, and null removes the key. An unsupported type
        // throws before apply(), so none of the earlier entries in the same call are saved. Always
        // returns null rather than a URI.
        if (uriMatcher.match(uri) == 65536) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext());
            SharedPreferences.Editor editor = prefs.edit();
            for (Map.Entry<String, Object> entry : values.valueSet()) {
                Object value = entry.getValue();
                String key = entry.getKey();
                if (value == null) {
                    editor.remove(key);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    editor.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Long) {
                    editor.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Integer) {
                    editor.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Float) {
                    editor.putFloat(key, ((Float) value).floatValue());
                } else {
                    throw new IllegalArgumentException("Unsupported type " + uri);
                }
            }
            editor.apply();
            return null;
        }
        throw new IllegalArgumentException("Unsupported uri " + uri);
    }

    /** The client of this provider in the calling app, from any of its processes. */
    public static Client getInstance(Context context) {
        return new Client(context.getApplicationContext());
    }

    public static final class Client {
        private final Context context;

        Client(Context context) {
            this.context = context;
        }

        private Uri uri(String key, String type) {
            return Uri.parse("content://net.torrerio.sdk.preferences." + context.getPackageName() + "/" + key + "/" + type);
        }

        /** Until when TorrerioHelperService keeps the process in the foreground; 0 when none is stored. */
        public long getExpireTime() {
            try (Cursor cursor = context.getContentResolver().query(uri("expire_time", "long"), null, null, null, null)) {
                return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : 0;
            }
        }

        public void setExpireTime(long time) {
            ContentValues values = new ContentValues();
            values.put("expire_time", time);
            context.getContentResolver().insert(uri("expire_time", "long"), values);
        }
    }
}
