package core;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;

/**
 * Room insert adapter of the tables whose rows need no converter: kind 7 bluetooth_paired_data,
 * 8 calculated_vscore, 9 DEVICESEGMENT. bind() fills every placeholder of createQuery() in order.
 */
public final class HybridInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public HybridInsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT INTO `bluetooth_paired_data` (`macAddress`,`name`,`type`,`minor`,`major`,`rssi`) VALUES (?,?,?,?,?,?)";
            case 8:
                return "INSERT INTO `calculated_vscore` (`id`,`score`,`confidenceLevel`,`riskCategory`,`logDate`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT INTO `DEVICESEGMENT` (`id`,`SID`,`COUNTRY`,`DEFINITION`,`METHOD`,`OPERATOR`,`ISDEVICESEGMENT`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 7:
                DbBLDevice device = (DbBLDevice) value;
                statement.bindString(1, device.getMacAddress());
                statement.bindString(2, device.getName());
                statement.bindString(3, device.getType());
                statement.bindString(4, device.getMinor());
                statement.bindString(5, device.getMajor());
                statement.bindString(6, device.getRssi());
                return;
            case 8:
                CalculatedVScore score = (CalculatedVScore) value;
                statement.bindLong(1, score.getId());
                statement.bindString(2, score.getScore());
                statement.bindString(3, score.getConfidenceLevel());
                statement.bindString(4, score.getRiskCategory());
                statement.bindString(5, score.getLogDate());
                return;
            default:
                bindSegment(statement, (DeviceSegmentDb) value);
        }
    }

    /**
     * Binds the seven DEVICESEGMENT columns from index 1; a null id is bound as NULL.
     */
    public static void bindSegment(SupportSQLiteStatement statement, DeviceSegmentDb segment) {
        if (segment.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, segment.getId());
        }
        statement.bindString(2, segment.getSid());
        statement.bindString(3, segment.getCountry());
        statement.bindString(4, segment.getDefinition());
        statement.bindString(5, segment.getMethod());
        statement.bindString(6, segment.getOperator());
        statement.bindString(7, segment.isDeviceSegmented());
    }
}
