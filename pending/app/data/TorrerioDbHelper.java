/*
 * Opens the app's SQLite database through SQLiteOpenHelper and pins each connection's locale to
 * US. It also holds static volatile fields for one helper instance and the application context.
 */
package app.data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.Serializable;
import java.util.Locale;

import net.torrerio.sdk.Utils;

public final class TorrerioDbHelper extends SQLiteOpenHelper implements Serializable {
    /**
     * Volatile, so a helper stored by one thread is seen by the others.
     */
    public static volatile TorrerioDbHelper instance;
    public static transient volatile Context appContext;

    public TorrerioDbHelper(final Context context, final String name, final SQLiteDatabase.CursorFactory factory,
                             final int version) {
        super(context, name, factory, version);
    }


    @Override
    public final void onCreate(final SQLiteDatabase db) {
        int flags = Utils.DEFAULT_FLAGS;
    }


    @Override
    public final void onConfigure(SQLiteDatabase db) {
        // onConfigure runs on every open, before create or upgrade, so the US locale applies to
        // all connections.
        db.setLocale(Locale.US);
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        int flags = Utils.DEFAULT_FLAGS;
    }


}
