/*
 * Queries the AGGREGATED_APPLICATIONS_SPEEDS table and builds helper objects over one shared
 * database. The sum and average getters delegate to AggAppSpeedsQueryCallable, whose last argument
 * selects how the result is read, while the row count queries the database directly.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import app.db.inserts.MultiInsertAdapter;
import net.torrerio.sdk.db.TorrerioDb;

public final class DaoRepository {
    public final TorrerioDb database;
    public final MultiInsertAdapter appSpeedDao;
    public final SdkTraceListener dateConverter;
    public final DeleteQueryProvider batteryDao;
    public final DeleteQueryProvider cpuDao;

    public DaoRepository(TorrerioDb database) {
        this.dateConverter = new SdkTraceListener();
        this.database = database;
        this.appSpeedDao = new MultiInsertAdapter((DaoRepository)this, database, 4);
        new AggAppSpeedsWriter(this, database, 0);
        new AggAppSpeedsWriter(this, database, 1);
        new DeleteQueryProvider(database, 27);
        this.cpuDao = new DeleteQueryProvider(database, 28);
        this.batteryDao = new DeleteQueryProvider(database, 29);
    }

    public final Double getTotalMemory() {
        // SQL SUM and AVG give NULL over an empty table, so the callable gets no numeric value in
        // that case.
        return (Double) new AggAppSpeedsQueryCallable(this, RoomSQLiteQuery.acquire("SELECT SUM(MEMORY) FROM AGGREGATED_APPLICATIONS_SPEEDS", 0), 0).call();
    }

    public final Double getAverageCpu() {
        return (Double) new AggAppSpeedsQueryCallable(this, RoomSQLiteQuery.acquire("SELECT AVG(CPU) FROM AGGREGATED_APPLICATIONS_SPEEDS", 0), 1).call();
    }

    public final int getAggReportCount() {
        Cursor cursor = database.query("SELECT COUNT(*) FROM AGGREGATED_APPLICATIONS_SPEEDS", null);
        try {
            // Returns 0 if the cursor has no first row; the cursor is closed either way.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
