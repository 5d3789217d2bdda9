/*
 * Groups the Room data-access helpers built over one TorrerioDb and offers insert and full read
 * for AGGREGATED_SPEED_STAT rows. The constructor builds several adapters but keeps only
 * geofenceDao and eventDao. insert runs geofenceDao inside a transaction, and getAll runs a
 * QueryCallable on the calling thread.
 */
package app.data;

import androidx.room.RoomSQLiteQuery;

import app.db.inserts.QueryCallable;

import java.util.List;

import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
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

    /** Inserts one AGGREGATED_SPEED_STAT row in a transaction and returns its new ID. */
    public final long insert(AggSpeedStatsTable table) {
        // Room throws here if a suspending transaction is active on this thread, because mixing it
        // with this blocking transaction could deadlock.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = geofenceDao.insertAndReturnId(table);
            // Without this mark, endTransaction in finally rolls the insert back. The same happens
            // when insertAndReturnId throws.
            database.setTransactionSuccessful();
            return id;
        } finally {
            database.endTransaction();
        }
    }

    public final List<AggSpeedStatsTable> getAll() throws Exception {
        // The query has no bind arguments, hence 0. call() blocks until the rows are read.
        return (List<AggSpeedStatsTable>) new QueryCallable(this, 25, RoomSQLiteQuery.acquire("SELECT * FROM AGGREGATED_SPEED_STAT", 0)).call();
    }
}
