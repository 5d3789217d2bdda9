package app.db.inserts;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;


import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

import androidx.sqlite.db.SupportSQLiteStatement;

// Update adapter shared by several tables; kind selects the table and owner holds the DAO or repository it serves.
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    
    /**
     * Selects both the SQL in t() and the binding branch in y(). Values 0 to 5 each pick one
     * table, and any other value falls through to the APPLICATIONS_SPEEDS branch in both methods,
     * so the two switches must stay in step.
     */
    public final int kind;
    /**
     * Read only for kinds 0 to 2, where it is cast to that table's DAO to reach its dateConverter.
     * A mismatched owner is not caught here; it fails with ClassCastException the first time y()
     * binds a row.
     */
    public final Object owner;
    
    /**
     * Neither kind nor owner is checked against the other, so a wrong pairing surfaces only at
     * bind time.
     */
    public EntityUpdateAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * The number of ? markers in each statement must equal the highest index y() binds for the
     * same kind. The last marker is always the WHERE key, bound with the same value as parameter
     * 1.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // Plain UPDATE for kinds 0 to 2, so in SQLite a uniqueness conflict aborts the
                // statement instead of replacing the clashing row.
                return "UPDATE `bluetooth_scanned_data` SET `macAddress` = ?,`name` = ?,`type` = ?,`minor` = ?,`major` = ?,`rssi` = ?,`entry_date` = ?,`updated_date` = ? WHERE `macAddress` = ?";
            case 1:
                return "UPDATE `user_apps` SET `packageName` = ?,`entry_date` = ?,`deleted_date` = ? WHERE `packageName` = ?";
            case 2:
                return "UPDATE `phone_model` SET `id` = ?,`phoneModel` = ?,`entry_date` = ? WHERE `id` = ?";
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
    
    /**
     * Binds one entity to the statement from t(). The runtime type of value must match kind, or
     * the cast at the top of the branch throws. Each branch binds every index from 1 to the
     * statement's marker count, in that statement's column order.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        switch (kind) {
            case 0:
                DbScannedBLDevice scannedBLDevice = (DbScannedBLDevice) value;
                // Holds the MAC address only for this null check. Parameter 9, the WHERE key,
                // reads component1() again rather than reusing this local.
                String macAddress = scannedBLDevice.component1();
                if (macAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, scannedBLDevice.component1());
                }
                if (scannedBLDevice.component2() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, scannedBLDevice.component2());
                }
                if (scannedBLDevice.component3() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, scannedBLDevice.component3());
                }
                if (scannedBLDevice.component4() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, scannedBLDevice.component4());
                }
                if (scannedBLDevice.component5() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, scannedBLDevice.component5());
                }
                if (scannedBLDevice.component6() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, scannedBLDevice.component6());
                }
                // Dates go through the owning DAO's converter and are bound as Long. A null result
                // is written as SQL NULL.
                ScannedBLDevicesDao_Impl scannedDevicesDao = (ScannedBLDevicesDao_Impl) this.owner;
                Long deviceEntryDate = scannedDevicesDao.dateConverter.dateToTimestamp(scannedBLDevice.component7());
                if (deviceEntryDate == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, deviceEntryDate.longValue());
                }
                Long deviceUpdatedDate = scannedDevicesDao.dateConverter.dateToTimestamp(scannedBLDevice.component8());
                if (deviceUpdatedDate == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, deviceUpdatedDate.longValue());
                }
                // The WHERE key repeats parameter 1, so an existing row keeps its MAC. When it is
                // null, `macAddress` = NULL is never true in SQL, so the update matches no row.
                if (scannedBLDevice.component1() == null) {
                    statement.bindNull(9);
                    return;
                } else {
                    statement.bindString(9, scannedBLDevice.component1());
                    return;
                }
            case 1:
                UserApp userApp = (UserApp) value;
                // packageName is both a SET value and the WHERE key, so this branch cannot rename
                // an app's package.
                if (userApp.getPackageName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, userApp.getPackageName());
                }
                UserAppsDao_Impl userAppsDao = (UserAppsDao_Impl) this.owner;
                Long appEntryDate = userAppsDao.dateConverter.dateToTimestamp(userApp.getEntryDate());
                if (appEntryDate == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, appEntryDate.longValue());
                }
                Long appDeletedDate = userAppsDao.dateConverter.dateToTimestamp(userApp.getDeletedDate());
                if (appDeletedDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, appDeletedDate.longValue());
                }
                // Same value as parameter 1. A null package name yields `packageName` = NULL,
                // which matches no row.
                if (userApp.getPackageName() == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(4, userApp.getPackageName());
                    return;
                }
            case 2:
                PhoneModel phoneModel = (PhoneModel) value;
                // The id is bound with bindLong and no null branch. Parameter 4 binds the same id
                // as the WHERE key.
                statement.bindLong(1, phoneModel.getId());
                if (phoneModel.getPhoneModel() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, phoneModel.getPhoneModel());
                }
                Long modelEntryDate = ((PhoneModelDao_Impl) this.owner).dateConverter.dateToTimestamp(phoneModel.getEntryDate());
                if (modelEntryDate == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, modelEntryDate.longValue());
                }
                statement.bindLong(4, phoneModel.getId());
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
