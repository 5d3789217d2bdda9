/*
 * Runs a Room query on the calculated-score DAO's database and turns each row into a
 * CalculatedVScore. call() opens a cursor, looks up five columns by name, reads every row into a
 * list and closes the cursor. The statement is released only in finalize(), so call() may run more
 * than once before the object is collected. The constructor's int picks a branch, but both
 * branches do the same work.
 */
package app.db.inserts;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;
import androidx.room.util.DBUtil;

/** Maps the rows of a calculated-score query; both variants read the cursor the same way. */
public final class CalculatedVScoreQueryCallable implements Callable<List<CalculatedVScore>> {
    /**
     * 0 takes the first branch and any other value takes the default; the result is the same
     * either way.
     */
    public final int queryVariant;
    public final CalculatedVScoreDao_Impl database;
    public final RoomSQLiteQuery statement;

    public CalculatedVScoreQueryCallable(CalculatedVScoreDao_Impl calculatedVScoreDao_Impl, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.queryVariant = i;
        database = calculatedVScoreDao_Impl;
        statement = roomSQLiteQuery;
    }

    @Override
    public final List<CalculatedVScore> call() {
        switch (queryVariant) {
            case 0:
                // false asks DBUtil not to copy the cursor, so rows are read straight from the
                // database cursor.
                Cursor cursor = DBUtil.query(database.database, statement, false);
                try {
                    // Throws if the result lacks one of these columns, before any row is read; the
                    // finally still closes the cursor.
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "confidenceLevel");
                    int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "riskCategory");
                    int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "logDate");
                    // Presized to the row count, so an empty result gives an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read with getLong and no null check, while the other four columns
                        // map SQL NULL to null; a row with id 5, score '0.7' and a NULL
                        // confidenceLevel becomes CalculatedVScore(5, '0.7', null, riskCategory,
                        // logDate).
                        arrayList.add(new CalculatedVScore(cursor.getLong(columnIndexOrThrow), cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5)));
                    }
                    return arrayList;
                } finally {
                    // Closing in finally frees the cursor on both success and exception.
                    cursor.close();
                }
            default:
                Cursor cursor2 = DBUtil.query(database.database, statement, false);
                try {
                    int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "score");
                    int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "confidenceLevel");
                    int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "riskCategory");
                    int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor2, "logDate");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        arrayList2.add(new CalculatedVScore(cursor2.getLong(columnIndexOrThrow6), cursor2.isNull(columnIndexOrThrow7) ? null : cursor2.getString(columnIndexOrThrow7), cursor2.isNull(columnIndexOrThrow8) ? null : cursor2.getString(columnIndexOrThrow8), cursor2.isNull(columnIndexOrThrow9) ? null : cursor2.getString(columnIndexOrThrow9), cursor2.isNull(columnIndexOrThrow10) ? null : cursor2.getString(columnIndexOrThrow10)));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both branches release the statement, returning it to Room's shared pool; after that it
        // must not be run again.
        switch (this.queryVariant) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
