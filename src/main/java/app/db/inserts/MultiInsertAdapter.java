package app.db.inserts;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;


import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room insert adapter shared by seven tables. kind picks both the SQL text in t() and the matching
 * binding branch in y(). For the same kind, y() must bind every placeholder of the statement t()
 * returns, in the same column order.
 */
public final class MultiInsertAdapter extends EntityInsertionAdapter {
    // Selects the table this adapter inserts into; dao is the owning DAO for that table.
    public final int kind;
    /**
     * Must be the type y() casts to for this kind: ScannedBLDevicesDao_Impl for 0,
     * UserAppsDao_Impl for 1, PhoneModelDao_Impl for 2, SpeedRepository for 3, DaoRepository for
     * 4, LocalDaoRegistry for 5, DaoRegistry for 6, and AppStateRepository for any other value. A
     * mismatch passes construction and only fails with ClassCastException on the first insert.
     */
    public final Object dao;
    public MultiInsertAdapter(Object dao, RoomDatabase __db,int kind) {
        super(__db);
        this.kind = kind;
        this.dao = dao;
    }
    /**
     * Returns the insert statement for kind. Any kind outside 0 to 6 falls through to
     * APPLICATIONS_SPEEDS rather than failing, so an unknown kind expects an AppStateRepository
     * dao and ApplicationsSpeedsTable rows.
     */
    @Override
    public final String createQuery() {
        switch(kind) {
            // Cases 0 to 2 use plain INSERT, so a row that breaks a unique or primary key
            // constraint makes the insert fail instead of replacing the stored row. Cases 3 and up
            // use INSERT OR REPLACE, which deletes the conflicting row and writes the new one.
            case 0:
                return "INSERT INTO `bluetooth_scanned_data` (`macAddress`,`name`,`type`,`minor`,`major`,`rssi`,`entry_date`,`updated_date`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT INTO `user_apps` (`packageName`,`entry_date`,`deleted_date`) VALUES (?,?,?)";
            case 2:
                // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column. An
                // entity whose id is still 0 is therefore not stored under the literal id 0, and
                // with an integer primary key SQLite assigns the next rowid instead.
                return "INSERT INTO `phone_model` (`id`,`phoneModel`,`entry_date`) VALUES (nullif(?, 0),?,?)";
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
    /**
     * Binds one entity to the statement from t(). The casts of object and dao depend on kind
     * alone, so the caller must pass the entity type of that kind's table. Any other type throws
     * ClassCastException before any value is bound. Each index passed is the 1-based position of
     * its column in t()'s list.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch(kind) {
            case 0:
                DbScannedBLDevice value=(DbScannedBLDevice) object;
                // Nullable reference fields are checked first, and null takes its own branch; the
                // same pattern repeats for every such field below.
                if (value.getMacAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getMacAddress());
                }
                if (value.getDeviceName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getDeviceName());
                }
                if (value.getDeviceType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDeviceType());
                }
                if (value.getMinor() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getMinor());
                }
                if (value.getMajor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getMajor());
                }
                if (value.getRssi() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getRssi());
                }
                final Long _tmp;
                // Dates are stored as Long values from the DAO's own converter. A null result from
                // the converter takes the null branch, like the string fields.
                _tmp = ((ScannedBLDevicesDao_Impl) dao).dateConverter.dateToTimestamp(value.getEntryDate());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                final Long _tmp_1;
                _tmp_1 = ((ScannedBLDevicesDao_Impl) dao).dateConverter.dateToTimestamp(value.getUpdatedDate());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, _tmp_1);
                }
                break;
            case 1:
                UserApp value_1 = (UserApp) object;
                if (value_1.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value_1.getPackageName());
                }
                final Long _tmp_2;
                _tmp_2 = ((UserAppsDao_Impl) dao).dateConverter.dateToTimestamp(value_1.getEntryDate());
                if (_tmp_2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, _tmp_2);
                }
                final Long _tmp_3;
                _tmp_3 = ((UserAppsDao_Impl) dao).dateConverter.dateToTimestamp(value_1.getDeletedDate());
                if (_tmp_3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_3);
                }
                break;
            case 2:
                PhoneModel value_2 = (PhoneModel) object;
                // Bound even when 0; nullif in the SQL maps 0 to NULL, so the zero check lives in
                // the statement, not here.
                statement.bindLong(1, value_2.getId());
                if (value_2.getPhoneModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value_2.getPhoneModel());
                }
                final Long _tmp_4;
                _tmp_4 = ((PhoneModelDao_Impl) dao).dateConverter.dateToTimestamp(value_2.getEntryDate());
                if (_tmp_4 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, _tmp_4);
                }
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
