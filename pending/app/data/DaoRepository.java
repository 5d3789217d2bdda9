package app.data;

import app.core.CoreDao;
import app.db.inserts.MultiInsertAdapter;
import net.torrerio.sdk.db.TorrerioDb;

public final class DaoRepository {
    public final TorrerioDb database;
    public final MultiInsertAdapter appSpeedDao;
    public final SdkTraceListener dateConverter;
    public final CoreDao batteryDao;
    public final CoreDao cpuDao;

    public DaoRepository(TorrerioDb database) {
        this.dateConverter = new SdkTraceListener();
        this.database = database;
        this.appSpeedDao = new MultiInsertAdapter((DaoRepository)this, database, 4);
        new AggAppSpeedsWriter(this, database, 0);
        new AggAppSpeedsWriter(this, database, 1);
        new CoreDao(database, 27);
        this.cpuDao = new CoreDao(database, 28);
        this.batteryDao = new CoreDao(database, 29);
    }
}
