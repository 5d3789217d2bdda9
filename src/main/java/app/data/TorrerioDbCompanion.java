package app.data;

import android.content.Context;

import androidx.room.Room;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * Builds the one TorrerioDb of the process and keeps it in TorrerioDb.instance.
 */
public final class TorrerioDbCompanion {
    public static final String DATABASE_NAME = "torrerio.db";

    public final synchronized TorrerioDb getInstance(Context context) {
        if (TorrerioDb.getInstance() == null) {
            TorrerioDb.setInstance(Room.databaseBuilder(context.getApplicationContext(), TorrerioDb.class, DATABASE_NAME).build());
        }
        return TorrerioDb.getInstance();
    }
}
