package core;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;

/**
 * Room update adapter paired with HybridInsertAdapter: kind 1 bluetooth_paired_data, 2 calculated_vscore,
 * 3 DEVICESEGMENT. The last placeholder is the WHERE key.
 */
public final class HybridUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public HybridUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 1:
                return "UPDATE `bluetooth_paired_data` SET `macAddress` = ?,`name` = ?,`type` = ?,`minor` = ?,`major` = ?,`rssi` = ? WHERE `macAddress` = ?";
            case 2:
                return "UPDATE `calculated_vscore` SET `id` = ?,`score` = ?,`confidenceLevel` = ?,`riskCategory` = ?,`logDate` = ? WHERE `id` = ?";
            default:
                return "UPDATE `DEVICESEGMENT` SET `id` = ?,`SID` = ?,`COUNTRY` = ?,`DEFINITION` = ?,`METHOD` = ?,`OPERATOR` = ?,`ISDEVICESEGMENT` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 1:
                DbBLDevice device = (DbBLDevice) value;
                statement.bindString(1, device.getMacAddress());
                statement.bindString(2, device.getName());
                statement.bindString(3, device.getType());
                statement.bindString(4, device.getMinor());
                statement.bindString(5, device.getMajor());
                statement.bindString(6, device.getRssi());
                statement.bindString(7, device.getMacAddress());
                return;
            case 2:
                CalculatedVScore score = (CalculatedVScore) value;
                statement.bindLong(1, score.getId());
                statement.bindString(2, score.getScore());
                statement.bindString(3, score.getConfidenceLevel());
                statement.bindString(4, score.getRiskCategory());
                statement.bindString(5, score.getLogDate());
                statement.bindLong(6, score.getId());
                return;
            default:
                DeviceSegmentDb segment = (DeviceSegmentDb) value;
                HybridInsertAdapter.bindSegment(statement, segment);
                if (segment.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, segment.getId());
                }
        }
    }
}
