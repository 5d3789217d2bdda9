package app.data;

import core.CoreAdapter;
import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;

import net.torrerio.sdk.db.TorrerioDb;

public final class LocalDaoRegistry {
    public final DeleteQueryProvider eventDao;
    public final TorrerioDb database;
    public final SdkTraceListener cache = new SdkTraceListener();

    public LocalDaoRegistry(TorrerioDb database) {
        this.database = database;
        new MultiInsertAdapter(this, database, 5);
        new CoreAdapter(database, false,14);
        new EntityUpdateAdapter(this,database, 4);
        this.eventDao = new DeleteQueryProvider(database, 1);
    }

}
