/*
 * Room adapter that deletes or updates rows of AGGREGATED_APPLICATIONS_SPEEDS matched on
 * INSERT_DATE, with the operation fixed by the kind given at construction. Room asks createQuery
 * for the SQL and then calls bind for each entity to fill its ? placeholders. Dates are converted
 * through the owner's dateConverter. For each kind, the number and order of placeholders in the
 * query must match the bind branch for that kind.
 */
package app.data;

import androidx.room.EntityDeletionOrUpdateAdapter;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AggAppSpeedsWriter extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the one-parameter DELETE; any other value selects the UPDATE with 20 parameters.
     */
    public final int kind;
    public final DaoRepository owner;

    public AggAppSpeedsWriter(DaoRepository repo, TorrerioDb db, int n) {
        super(db);
        this.kind = n;
        this.owner = repo;
    }

    @Override
    public final String createQuery() {
        int n = this.kind;
        // UPDATE OR REPLACE resolves a uniqueness conflict by replacing the conflicting row
        // instead of failing the statement. Both statements locate rows by INSERT_DATE rather than
        // by ID.
        return n != 0 ? "UPDATE OR REPLACE `AGGREGATED_APPLICATIONS_SPEEDS` SET `ID` = ?,`DEVICE_ID` = ?,`INSERT_DATE` = ?,`UID_NAME` = ?,`APPLICATION_LABEL` = ?,`NETWORK_TYPE` = ?,`MEASUREMENT_DURATION` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`TOP_RX_SPEED` = ?,`TOP_TX_SPEED` = ?,`MEMORY` = ?,`CPU` = ?,`MIN_DOWNLOAD_SPEED` = ?,`MAX_DOWNLOAD_SPEED` = ?,`MIN_UPLOAD_SPEED` = ?,`MAX_UPLOAD_SPEED` = ? WHERE `INSERT_DATE` = ?" : "DELETE FROM `AGGREGATED_APPLICATIONS_SPEEDS` WHERE `INSERT_DATE` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement f2, Object object) {
        switch (this.kind) {
            case 0: {
                AggAppSpeedsTable dataTable = (AggAppSpeedsTable)object;
                // When the converter returns null, NULL is bound, and `INSERT_DATE = NULL` is
                // never true in SQL, so no row is deleted.
                Long insertDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                if (insertDate == null) {
                    f2.bindNull(1);
                } else {
                    f2.bindLong(1, insertDate);
                }
                return;
            }
            default: {
                AggAppSpeedsTable dataTable = (AggAppSpeedsTable)object;
                // Indexes 1 to 19 follow the SET columns in createQuery order; the string columns
                // and the date bind NULL when absent, and numeric columns are bound as they are.
                f2.bindLong(1, dataTable.getId());
                String string2 = dataTable.getDeviceId();
                if (string2 == null) {
                    f2.bindNull(2);
                } else {
                    f2.bindString(2, string2);
                }
                Long insertDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                if (insertDate == null) {
                    f2.bindNull(3);
                } else {
                    f2.bindLong(3, insertDate);
                }
                if (dataTable.getUidName() == null) {
                    f2.bindNull(4);
                } else {
                    f2.bindString(4, dataTable.getUidName());
                }
                if (dataTable.getApplicationLabel() == null) {
                    f2.bindNull(5);
                } else {
                    f2.bindString(5, dataTable.getApplicationLabel());
                }
                f2.bindLong(6, dataTable.getNetworkType());
                f2.bindLong(7, dataTable.getMeasurementDuration());
                f2.bindLong(8, dataTable.getRxData());
                f2.bindLong(9, dataTable.getTxData());
                f2.bindDouble(10, dataTable.getRxSpeed());
                f2.bindDouble(11, dataTable.getTxSpeed());
                f2.bindDouble(12, dataTable.getTopRxSpeed());
                f2.bindDouble(13, dataTable.getTopTxSpeed());
                f2.bindDouble(14, dataTable.getMemory());
                f2.bindDouble(15, dataTable.getCpu());
                f2.bindDouble(16, dataTable.getMinDownloadSpeed());
                f2.bindDouble(17, dataTable.getMaxDownloadSpeed());
                f2.bindDouble(18, dataTable.getMinUploadSpeed());
                f2.bindDouble(19, dataTable.getMaxUploadSpeed());
                // Parameter 20 is the WHERE key, converted again from the same insert date, so the
                // matched row keeps its INSERT_DATE while every other column is rewritten.
                Long whereDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                if (whereDate == null) {
                    f2.bindNull(20);
                } else {
                    f2.bindLong(20, whereDate);
                }
                return;
            }
        }
    }
}
