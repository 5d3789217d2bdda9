package app.data;

import androidx.room.RoomSQLiteQuery;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * DAO for SETTINGS_RULES (TorrerioDb.getApplicationSpeedDao): the stored rules and settings with
 * their ETags, read by SettingsQueryCallable; null when no row is stored.
 */
public final class DeviceRepository {
    public final TorrerioDb database;

    public DeviceRepository(TorrerioDb database) {
        this.database = database;
    }

    public final RulesColumn getPendingUrls() {
        return (RulesColumn) new SettingsQueryCallable(this, RoomSQLiteQuery.acquire("SELECT JSON_RULES, ETAG_RULES FROM SETTINGS_RULES LIMIT 1", 0), 3).call();
    }

    public final SettingsRow getPendingSettings() {
        return (SettingsRow) new SettingsQueryCallable(this, RoomSQLiteQuery.acquire("SELECT JSON_SETTINGS, ETAG_SETTINGS FROM SETTINGS_RULES LIMIT 1", 0), 2).call();
    }
}
