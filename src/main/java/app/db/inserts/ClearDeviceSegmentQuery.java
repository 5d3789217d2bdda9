/*
 * Room shared statement whose SQL empties the DEVICESEGMENT table; the superclass builds it from
 * createQuery.
 */
package app.db.inserts;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Shared statement that removes every stored device segment. */
public final class ClearDeviceSegmentQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // No WHERE clause, so every row is removed.
        return "DELETE FROM DEVICESEGMENT";
    }

    public ClearDeviceSegmentQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
