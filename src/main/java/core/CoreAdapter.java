package core;

import androidx.room.RoomDatabase;

/**
 * The delete adapters that the TorrerioDb DAO bodies (DaoHolder, DaoRegistry, LocalDaoRegistry,
 * SpeedRepository) build by kind and drop; no DAO method uses one.
 */
public final class CoreAdapter {
    public CoreAdapter(RoomDatabase database, boolean flag, int kind) {
    }
}
