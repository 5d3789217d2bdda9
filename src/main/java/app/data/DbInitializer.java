package app.data;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * DAO for WEB_SERVICE (TorrerioDb.getAggregatedAppDao); its rows are read by QueryCallable 24.
 */
public final class DbInitializer {
    public final TorrerioDb database;

    public DbInitializer(TorrerioDb database) {
        this.database = database;
    }
}
