package app.data;

import app.core.CoreDao;
import app.core.LocationDao;
import app.core.SettingsDao;
import net.torrerio.sdk.db.TorrerioDb;

public final class DaoHolder {
    public final TorrerioDb database;
    public final LocationDao locationDao;
    public final CoreDao deviceDao;

    public DaoHolder(TorrerioDb database) {
        this.database = database;
        this.locationDao = new LocationDao(database, 12);
        new SettingsDao(database, false, 8);
        new SettingsDao(database, false, 9);
        this.deviceDao = new CoreDao(database, 22);
        new CoreDao(database, 23);
    }
}
