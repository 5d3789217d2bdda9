package net.torrerio.sdk.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiprocessPreferencesTest {
    private static final String AUTHORITY = "content://net.torrerio.sdk.preferences.net.torrerio.wifideadspot/";

    private ContentResolver resolver() {
        Robolectric.setupContentProvider(MultiprocessPreferences.class, "net.torrerio.sdk.preferences.net.torrerio.wifideadspot");
        return RuntimeEnvironment.getApplication().getContentResolver();
    }

    private Cursor read(ContentResolver resolver, String key, String type) {
        return resolver.query(Uri.parse(AUTHORITY + key + "/" + type), null, null, null, null);
    }

    @Test
    public void valuesWrittenByOneClientAreReadByAnother() {
        ContentResolver resolver = resolver();
        ContentValues values = new ContentValues();
        values.put("expire", 1234L);
        values.put("enabled", true);
        values.put("name", "speed");
        resolver.insert(Uri.parse(AUTHORITY + "any/any"), values);

        try (Cursor c = read(resolver, "expire", "long")) {
            assertTrue(c.moveToFirst());
            assertEquals(1234L, c.getLong(0));
        }
        try (Cursor c = read(resolver, "enabled", "boolean")) {
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(0));
        }
        try (Cursor c = read(resolver, "name", "string")) {
            assertTrue(c.moveToFirst());
            assertEquals("speed", c.getString(0));
        }
    }

    @Test
    public void absentKeyGivesNoRowsAndDeleteClearsEveryKey() {
        ContentResolver resolver = resolver();
        try (Cursor c = read(resolver, "missing", "string")) {
            assertFalse(c.moveToFirst());
        }
        ContentValues values = new ContentValues();
        values.put("a", 1);
        values.put("b", 2);
        resolver.insert(Uri.parse(AUTHORITY + "x/x"), values);
        resolver.delete(Uri.parse(AUTHORITY + "a/integer"), null, null);
        try (Cursor c = read(resolver, "b", "integer")) {
            assertFalse(c.moveToFirst());
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void unsupportedValueTypeIsRefused() {
        ContentValues values = new ContentValues();
        values.put("blob", new byte[]{1});
        resolver().insert(Uri.parse(AUTHORITY + "x/x"), values);
    }
}
