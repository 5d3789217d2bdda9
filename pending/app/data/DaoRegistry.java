package app.data;

import core.CoreAdapter;
import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;

import net.torrerio.sdk.db.TorrerioDb;

public final class DaoRegistry {
    public final MultiInsertAdapter geofenceDao;
    public final DeleteQueryProvider eventDao;
    public final TorrerioDb database;
    public final SdkTraceListener cache = new SdkTraceListener();

    public DaoRegistry(TorrerioDb db) {
        this.database = db;
        this.geofenceDao = new MultiInsertAdapter(this, db,6);
        new CoreAdapter( db,false,18);
        new EntityUpdateAdapter(this, db,5);
        this.eventDao =new DeleteQueryProvider( db,4);
         new DeleteQueryProvider(db,6);
    }
}
