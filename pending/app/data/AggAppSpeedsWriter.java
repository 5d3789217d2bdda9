package app.data;

import androidx.room.l_2;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedAppSpeeds.AggAppSpeedsTable;

import u0.f_2;

/**
 * Room statement binder over `AGGREGATED_APPLICATIONS_SPEEDS`. When kind is 0 it deletes by insert
 * date. Any other kind runs the full UPDATE OR REPLACE.
 */
public final class AggAppSpeedsWriter extends l_2 {
    public final int kind;
    public final DaoRepository owner;

    public AggAppSpeedsWriter(DaoRepository repo, TorrerioDb db, int n) {
        super(db, 0);
        this.kind = n;
        this.owner = repo;
    }

    @Override
    public final String t() {
        int n = this.kind;
        // The update sets 19 columns and then matches `INSERT_DATE` as the 20th placeholder. Every
        // row sharing that insert date is rewritten with the same values.
        return n != 0 ? "UPDATE OR REPLACE `AGGREGATED_APPLICATIONS_SPEEDS` SET `ID` = ?,`DEVICE_ID` = ?,`INSERT_DATE` = ?,`UID_NAME` = ?,`APPLICATION_LABEL` = ?,`NETWORK_TYPE` = ?,`MEASUREMENT_DURATION` = ?,`RX_DATA` = ?,`TX_DATA` = ?,`RX_SPEED` = ?,`TX_SPEED` = ?,`TOP_RX_SPEED` = ?,`TOP_TX_SPEED` = ?,`MEMORY` = ?,`CPU` = ?,`MIN_DOWNLOAD_SPEED` = ?,`MAX_DOWNLOAD_SPEED` = ?,`MIN_UPLOAD_SPEED` = ?,`MAX_UPLOAD_SPEED` = ? WHERE `INSERT_DATE` = ?" : "DELETE FROM `AGGREGATED_APPLICATIONS_SPEEDS` WHERE `INSERT_DATE` = ?";
    }

    @Override
    public final void y(f_2 f2, Object object) {
        // Bind indices must follow the placeholder order in t(). Case 0 binds only the single
        // WHERE date.
        switch (this.kind) {
            case 0: {
                AggAppSpeedsTable dataTable = (AggAppSpeedsTable)object;
                Long insertDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                // A null date binds SQL NULL. `INSERT_DATE = NULL` never matches, so nothing is
                // deleted.
                if (insertDate == null) {
                    f2.x(1);
                } else {
                    f2.F(1, insertDate);
                }
                return;
            }
            default: {
                AggAppSpeedsTable dataTable = (AggAppSpeedsTable)object;
                f2.F(1, dataTable.getId());
                String string2 = dataTable.getDeviceId();
                if (string2 == null) {
                    f2.x(2);
                } else {
                    f2.m(2, string2);
                }
                Long insertDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                if (insertDate == null) {
                    f2.x(3);
                } else {
                    f2.F(3, insertDate);
                }
                if (dataTable.getUidName() == null) {
                    f2.x(4);
                } else {
                    f2.m(4, dataTable.getUidName());
                }
                if (dataTable.getApplicationLabel() == null) {
                    f2.x(5);
                } else {
                    f2.m(5, dataTable.getApplicationLabel());
                }
                f2.F(6, dataTable.getNetworkType());
                f2.F(7, dataTable.getMeasurementDuration());
                f2.F(8, dataTable.getRxData());
                f2.F(9, dataTable.getTxData());
                // u takes the value first and the index second, the reverse of F and m.
                f2.u(dataTable.getRxSpeed(), 10);
                f2.u(dataTable.getTxSpeed(), 11);
                f2.u(dataTable.getTopRxSpeed(), 12);
                f2.u(dataTable.getTopTxSpeed(), 13);
                f2.u(dataTable.getMemory(), 14);
                f2.u(dataTable.getCpu(), 15);
                f2.u(dataTable.getMinDownloadSpeed(), 16);
                f2.u(dataTable.getMaxDownloadSpeed(), 17);
                f2.u(dataTable.getMinUploadSpeed(), 18);
                f2.u(dataTable.getMaxUploadSpeed(), 19);
                // Slot 20 is the WHERE key, converted from the same insert date as slot 3.
                Long whereDate = this.owner.dateConverter.dateToTimestamp(dataTable.getInsertDate());
                if (whereDate == null) {
                    f2.x(20);
                } else {
                    f2.F(20, whereDate);
                }
                return;
            }
        }
    }
}
