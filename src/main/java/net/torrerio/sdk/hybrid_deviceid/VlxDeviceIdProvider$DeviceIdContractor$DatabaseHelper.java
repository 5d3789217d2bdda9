/*
 * Opens, or on first use creates, the SQLite file behind the device id provider, running the
 * contractor's CREATE statement for the devices table.
 */
package net.torrerio.sdk.hybrid_deviceid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class VlxDeviceIdProvider$DeviceIdContractor$DatabaseHelper extends SQLiteOpenHelper {
    public VlxDeviceIdProvider$DeviceIdContractor$DatabaseHelper(Context context) {
        super(context, VlxDeviceIdProvider$DeviceIdContractor.DATABASE_NAME, null, VlxDeviceIdProvider$DeviceIdContractor.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(VlxDeviceIdProvider$DeviceIdContractor.CREATE_DB_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with every stored id and recreates it empty; with
        // DATABASE_VERSION at 1, this runs only after the version is raised.
        db.execSQL("DROP TABLE IF EXISTS devices");
        this.onCreate(db);
    }
}
