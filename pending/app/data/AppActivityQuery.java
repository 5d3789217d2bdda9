/*
 * Runs a prepared query against the holder's database when called, with the type given at
 * construction choosing how rows are read. Type 0 reads the first column of the first row as a
 * nullable integer and turns it into a Boolean. Every other type maps each row's EVENT_ID and
 * EVENT_TIME columns into AppActivityTable objects. Both branches close the cursor and call b() on
 * the query in a finally block, so this runs whether reading succeeds or throws.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.core.CursorUtil;
import app.db.DataConstantCodec;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.appActivity.AppActivityTable;

public final class AppActivityQuery implements Callable {

    public final int type;
    public final ActivityDao holder;
    public final androidx.room.A_2 query;

    public AppActivityQuery(ActivityDao recordDao, androidx.room.A_2 roomQuery, int n) {
        this.type = n;
        this.holder = recordDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        TorrerioDb database;
        androidx.room.A_2 query;
        Cursor query2;
        switch (this.type) {
            case 0:
                database = this.holder.db;
                int defaultInt = 0;
                query = this.query;
                query2 = DataConstantCodec.query(database, query, false);
                try {
                    if (query2.moveToFirst()) {
                        // A stored 0 gives Boolean.FALSE and 5 gives Boolean.TRUE; a SQL NULL,
                        // like an empty result, returns null rather than false.
                        Integer valueOf = query2.isNull(defaultInt) ? null : Integer.valueOf(query2.getInt(defaultInt));
                        if (valueOf != null) {
                            return Boolean.valueOf(valueOf != 0);
                        }
                    }
                    return null;
                } finally {
                    query2.close();
                    query.b();
                }
            default:
                database = this.holder.db;
                query = this.query;
                query2 = DataConstantCodec.query(database, query, false);
                try {
                    int columnIndex5 = CursorUtil.getColumnIndex(query2, "EVENT_ID");
                    int columnIndex6 = CursorUtil.getColumnIndex(query2, "EVENT_TIME");
                    // The list is sized from getCount up front. The cursor starts before the first
                    // row, so moveToNext reads every row including the first. An empty result
                    // gives an empty list, never null.
                    ArrayList list = new ArrayList(query2.getCount());
                    while (query2.moveToNext()) {
                        int eventId = query2.getInt(columnIndex5);
                        long eventTime = query2.getLong(columnIndex6);
                        AppActivityTable table = new AppActivityTable(eventId, eventTime);
                        list.add(table);
                    }
                    return list;
                } finally {
                    query2.close();
                    query.b();
                }
        }
    }
}
