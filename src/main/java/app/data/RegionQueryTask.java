/*
 * Runs a prepared Room query against ConfigRepository's database and maps each row to a
 * RecordPayload. Each row gives two nullable strings, two doubles and an int, from columns 0 to 4.
 * Both variant branches run the same code, so the variant does not change the result. The
 * statement is released after the first call, so each instance serves one call.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.torrerio.sdk.db.TorrerioDb;

public final class RegionQueryTask implements Callable {
    public final ConfigRepository dbHolder;
    public final RoomSQLiteQuery query;
    public final  int variant;

    public RegionQueryTask(ConfigRepository configRepository, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.variant = i;
        this.dbHolder=configRepository;
        this.query=roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (variant) {
            case 0:
                TorrerioDb torrerioDb = this.dbHolder.database;
                RoomSQLiteQuery statement = this.query;
                // Runs on the calling thread without cancellation support. maySort false leaves
                // the cursor as SQLite returns it.
                Cursor query = DBUtil.query(torrerioDb, statement, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only the two string columns are checked for NULL and kept as null.
                        arrayList.add(new RecordPayload(query.isNull(0) ? null : query.getString(0), query.isNull(1) ? null : query.getString(1), query.getDouble(2), query.getDouble(3), query.getInt(4)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            default:
                TorrerioDb torrerioDb2 = this.dbHolder.database;
                RoomSQLiteQuery statement2 = this.query;
                Cursor query2 = DBUtil.query(torrerioDb2, statement2, false);
                try {
                    ArrayList arrayList2 = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        arrayList2.add(new RecordPayload(query2.isNull(0) ? null : query2.getString(0), query2.isNull(1) ? null : query2.getString(1), query2.getDouble(2), query2.getDouble(3), query2.getInt(4)));
                    }
                    return arrayList2;
                } finally {
                    query2.close();
                    statement2.release();
                }
        }
    }
}
