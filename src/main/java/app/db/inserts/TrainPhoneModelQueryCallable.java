/*
 * Runs a Room query against the train phone model DAO's database and maps rows to
 * TrainPhoneModelDataPoints, in one of two modes picked by kind. Kind 0 returns an ArrayList of
 * every row; any other kind returns only the first row, or null when the cursor is empty. Both
 * modes read the columns id, internal_model_name, avg_unscaled_score and stdev_unscaled_score and
 * close the cursor in a finally block. They differ in when the query is released: the single-row
 * mode releases it at the end of call, the list mode only in finalize.
 */
package app.db.inserts;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainPhoneModel.TrainPhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainPhoneModelDataPoints;

public final class TrainPhoneModelQueryCallable implements Callable {
    /**
     * A value of 0 selects list mode; every other value, negative ones included, selects
     * single-row mode in both call and finalize.
     */
    public final int kind;
    public final TrainPhoneModelDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public TrainPhoneModelQueryCallable(TrainPhoneModelDao_Impl trainPhoneModelDao_Impl, androidx.room.RoomSQLiteQuery query, int n) {
        this.kind = n;
        this.dao = trainPhoneModelDao_Impl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TrainPhoneModelDataPoints dataPoints;
        switch (this.kind) {
            case 0: {
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.query, false);
                try {
                    // Column positions are looked up once before the loop, so a missing column
                    // throws before any row is read.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int modelNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_model_name");
                    int avgScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avg_unscaled_score");
                    int stdevScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stdev_unscaled_score");
                    // Sized from the row count so the loop appends without regrowing; an empty
                    // result yields an empty list, never null.
                    ArrayList list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        // Each text column is checked with isNull first so a SQL NULL becomes a
                        // Java null; id is read as an int directly.
                        String modelName = cursor.isNull(modelNameIndex) ? null : cursor.getString(modelNameIndex);
                        String avgScore = cursor.isNull(avgScoreIndex) ? null : cursor.getString(avgScoreIndex);
                        list.add(new TrainPhoneModelDataPoints(id, modelName, avgScore, cursor.isNull(stdevScoreIndex) ? null : cursor.getString(stdevScoreIndex)));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            default: {
                Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int modelNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "internal_model_name");
                    int avgScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "avg_unscaled_score");
                    int stdevScoreIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stdev_unscaled_score");
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        dataPoints = new TrainPhoneModelDataPoints(cursor.getInt(idIndex), cursor.isNull(modelNameIndex) ? null : cursor.getString(modelNameIndex), cursor.isNull(avgScoreIndex) ? null : cursor.getString(avgScoreIndex), cursor.isNull(stdevScoreIndex) ? null : cursor.getString(stdevScoreIndex));
                    } else {
                        dataPoints = null;
                    }
                    return dataPoints;
                } finally {
                    cursor.close();
                    // Released after the cursor is closed, because finalize does not release the
                    // query in this mode.
                    this.query.release();
                }
            }
        }
    }

    // The list query keeps its statement until this callable is collected.
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
