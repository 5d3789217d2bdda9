package app.db.inserts;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;


import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.torrerio.sdk.hybrid_core_data.hybridDbs.daos.ScannedBLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.entities.DbScannedBLDevice;
import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao_Impl;
import net.torrerio.sdk.hybrid_core_data.segments.entities.DeviceSegmentDb;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.bleDevices.BLDevicesDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.calculatedVScore.CalculatedVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.confidenceLevel.ConfidenceLevelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceDataPointCount.FenceDataPointCountDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDev.FenceStDevDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceStDevLow.FenceStDevLowDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.fenceVScore.FenceVScoreDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.phoneModel.PhoneModelDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.riskCategory.RiskCategoryDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.score.ScoreClassificationDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainAppData.TrainAppDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.trainBLData.TrainBLDataPointsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps.UserAppsDao_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.CalculatedVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ConfidenceLevel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.DbBLDevice;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceDataPointCount;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDev;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceStDevLow;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.FenceVScore;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.PhoneModel;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.RiskCategory;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.ScoreClassification;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainAppDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.TrainBLDataPoints;
import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp;

// One Callable for several database queries, writes and ad tasks; kind picks the task.
public final class QueryCallable implements Callable {
    /**
     * The input for this kind: a query, an entity, a list of entities, a Context, or another
     * object, depending on the kind. Its type must match what that case casts to.
     */
    public final Object argument;

    /**
     * Selects the branch of call(). It also decides whether finalize() releases the query held in
     * argument.
     */
    public final int kind;
    /**
     * The DAO or holder that supplies the database for this kind. It is cast to the type that kind
     * expects, and a mismatch throws ClassCastException.
     */
    public final Object owner;

    /**
     * The boolean is accepted but never stored. This constructor also takes argument before owner,
     * the reverse of the three-argument form below, so swapping the two at a call site compiles
     * but fails at the cast in call().
     */
    public QueryCallable(Object argument, Object owner, int kind, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * This constructor takes owner before kind and argument. It stores the same three fields as
     * the four-argument form.
     */
    public QueryCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // These kinds do not release their query in call(), so it is released here.
    @Override
    public void finalize() throws Throwable {
        // Only these kinds still hold an unreleased query when the object is collected. Kinds 0,
        // 5, 7, 17, 20, 21, 23, 24 and 25 release theirs in the finally block of call(). Adding
        // one of them to this list would release the same query twice. Finalization runs whenever
        // the collector reaches this object, and it may never run, so for the listed kinds the
        // query stays held until then.
        switch (this.kind) {
            case 1:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 6:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 8:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 11:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 12:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 13:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 14:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 15:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 16:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            case 19:
                ((RoomSQLiteQuery) this.argument).release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    /**
     * Every branch casts owner and argument to the types it expects. Each branch that opens a
     * cursor closes it in a finally block, so the cursor is closed even when mapping a row throws.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0: {
                PhoneModelDao_Impl phoneModelDao_Impl = (PhoneModelDao_Impl) this.owner;
                RoomDatabase database = phoneModelDao_Impl.database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneModel");
                    int entryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_date");
                    // The list is sized from the row count up front, so it does not grow while
                    // rows are added. An empty result gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String phoneModel = cursor.isNull(phoneModelIndex) ? null : cursor.getString(phoneModelIndex);
                        Long entryDate = cursor.isNull(entryDateIndex) ? null : Long.valueOf(cursor.getLong(entryDateIndex));
                        Date date = phoneModelDao_Impl.dateConverter.toDate(entryDate);
                        arrayList.add(new PhoneModel(id, phoneModel, date));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query is released. Both calls run even when
                    // reading a row throws.
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(((RiskCategoryDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int minConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_confidence_level_fence");
                    int maxConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_confidence_level_fence");
                    int minVScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_vscore_fence");
                    int maxVScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_vscore_fence");
                    int riskClassIndex = CursorUtil.getColumnIndexOrThrow(cursor, "risk_class");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String minConfidence = cursor.isNull(minConfidenceIndex) ? null : cursor.getString(minConfidenceIndex);
                        String maxConfidence = cursor.isNull(maxConfidenceIndex) ? null : cursor.getString(maxConfidenceIndex);
                        String minVScore = cursor.isNull(minVScoreIndex) ? null : cursor.getString(minVScoreIndex);
                        String maxVScore = cursor.isNull(maxVScoreIndex) ? null : cursor.getString(maxVScoreIndex);
                        String riskClass = cursor.isNull(riskClassIndex) ? null : cursor.getString(riskClassIndex);
                        arrayList.add(new RiskCategory(id, minConfidence, maxConfidence, minVScore, maxVScore, riskClass));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed here. The query for this kind is released in
                    // finalize().
                    cursor.close();
                }
            }
            case 2: {
                BLDevicesDao_Impl bLDevicesDao_Impl = (BLDevicesDao_Impl) this.owner;
                // The whole list is written inside one transaction. If any row throws,
                // setTransactionSuccessful is skipped and endTransaction rolls back every row, so
                // the batch is all or nothing. Kinds 3 and 4 follow the same rule.
                bLDevicesDao_Impl.database.beginTransaction();
                try {
                    bLDevicesDao_Impl.insertionAdapter.upsert((List) this.argument);
                    bLDevicesDao_Impl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    bLDevicesDao_Impl.database.endTransaction();
                }
            }
            case 3: {
                ScannedBLDevicesDao_Impl scannedBLDevicesDao_Impl = (ScannedBLDevicesDao_Impl) this.owner;
                scannedBLDevicesDao_Impl.database.beginTransaction();
                try {
                    scannedBLDevicesDao_Impl.insertionAdapter.upsert((List) this.argument);
                    scannedBLDevicesDao_Impl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    scannedBLDevicesDao_Impl.database.endTransaction();
                }
            }
            case 4: {
                UserAppsDao_Impl userAppsDao_Impl = (UserAppsDao_Impl) this.owner;
                userAppsDao_Impl.database.beginTransaction();
                try {
                    userAppsDao_Impl.insertionAdapter.upsert((List) this.argument);
                    userAppsDao_Impl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    userAppsDao_Impl.database.endTransaction();
                }
            }
            case 5: {
                // Unlike kind 6, this read releases its query in the finally block, so kind 5 is
                // not listed in finalize().
                RoomDatabase database = ((BLDevicesDao_Impl) this.owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int macAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int minorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minor");
                    int majorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "major");
                    int rssiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rssi");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String macAddress = cursor.isNull(macAddressIndex) ? null : cursor.getString(macAddressIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String minor = cursor.isNull(minorIndex) ? null : cursor.getString(minorIndex);
                        String major = cursor.isNull(majorIndex) ? null : cursor.getString(majorIndex);
                        String rssi = cursor.isNull(rssiIndex) ? null : cursor.getString(rssiIndex);
                        arrayList.add(new DbBLDevice(macAddress, name, type, minor, major, rssi));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 6: {
                ScannedBLDevicesDao_Impl scannedBLDevicesDao_Impl = (ScannedBLDevicesDao_Impl) this.owner;
                Cursor cursor = DBUtil.query(scannedBLDevicesDao_Impl.database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int macAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int minorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minor");
                    int majorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "major");
                    int rssiIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rssi");
                    int entryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_date");
                    int updatedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_date");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String macAddress = cursor.isNull(macAddressIndex) ? null : cursor.getString(macAddressIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String minor = cursor.isNull(minorIndex) ? null : cursor.getString(minorIndex);
                        String major = cursor.isNull(majorIndex) ? null : cursor.getString(majorIndex);
                        String rssi = cursor.isNull(rssiIndex) ? null : cursor.getString(rssiIndex);
                        Long entryDate = cursor.isNull(entryDateIndex) ? null : Long.valueOf(cursor.getLong(entryDateIndex));
                        // A NULL entry_date or updated_date reaches dateConverter as a null Long.
                        // It is never passed as 0.
                        Date entry = scannedBLDevicesDao_Impl.dateConverter.toDate(entryDate);
                        Long updatedDate = cursor.isNull(updatedDateIndex) ? null : Long.valueOf(cursor.getLong(updatedDateIndex));
                        Date updated = scannedBLDevicesDao_Impl.dateConverter.toDate(updatedDate);
                        arrayList.add(new DbScannedBLDevice(macAddress, name, type, minor, major, rssi, entry, updated));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                UserAppsDao_Impl userAppsDao_Impl = (UserAppsDao_Impl) this.owner;
                RoomDatabase database = userAppsDao_Impl.database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int entryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_date");
                    int deletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_date");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String packageName = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                        Long entryDate = cursor.isNull(entryDateIndex) ? null : Long.valueOf(cursor.getLong(entryDateIndex));
                        Date entry = userAppsDao_Impl.dateConverter.toDate(entryDate);
                        Long deletedDate = cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex));
                        Date deleted = userAppsDao_Impl.dateConverter.toDate(deletedDate);
                        arrayList.add(new UserApp(packageName, entry, deleted));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 8: {
                Cursor cursor = DBUtil.query(((ScoreClassificationDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rangeMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "range_min");
                    int rangeMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "range_max");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String rangeMin = cursor.isNull(rangeMinIndex) ? null : cursor.getString(rangeMinIndex);
                        String rangeMax = cursor.isNull(rangeMaxIndex) ? null : cursor.getString(rangeMaxIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        arrayList.add(new ScoreClassification(id, rangeMin, rangeMax, name));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 9: {
                CalculatedVScoreDao_Impl calculatedVScoreDao_Impl = (CalculatedVScoreDao_Impl) this.owner;
                calculatedVScoreDao_Impl.database.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertionAdapter = calculatedVScoreDao_Impl.insertionAdapter;
                    CalculatedVScore entity = (CalculatedVScore) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // The update path returns -1 instead of a row id. A caller gets a real row id
                    // only when the insert itself succeeded, so -1 means the row already existed
                    // and was updated.
                    long rowId = upsertionAdapter.upsertAndReturnId(entity);
                    Long insertedId = rowId;
                    // The transaction is marked successful after either branch, so an update that
                    // follows a failed insert still commits. If the update throws, this line is
                    // skipped and endTransaction rolls the transaction back.
                    calculatedVScoreDao_Impl.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    calculatedVScoreDao_Impl.database.endTransaction();
                }
            }
            case 10: {
                DeviceSegmentDao_Impl deviceSegmentDao_Impl = (DeviceSegmentDao_Impl) this.owner;
                deviceSegmentDao_Impl.database.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertionAdapter = deviceSegmentDao_Impl.updateAdapter;
                    DeviceSegmentDb entity = (DeviceSegmentDb) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // Unlike kinds 9 and 18, this upsert reports no row id. It returns the same
                    // value on both the insert and the update path.
                    upsertionAdapter.upsert(entity);
                    deviceSegmentDao_Impl.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    deviceSegmentDao_Impl.database.endTransaction();
                }
            }
            case 11: {
                Cursor cursor = DBUtil.query(((DeviceSegmentDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "SID");
                    int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "COUNTRY");
                    int definitionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DEFINITION");
                    int methodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "METHOD");
                    int operatorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "OPERATOR");
                    int isDeviceSegmentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ISDEVICESEGMENT");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is read as a nullable Integer here. The other score tables read id as
                        // a plain int.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String sid = cursor.isNull(sidIndex) ? null : cursor.getString(sidIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String definition = cursor.isNull(definitionIndex) ? null : cursor.getString(definitionIndex);
                        String method = cursor.isNull(methodIndex) ? null : cursor.getString(methodIndex);
                        String operator = cursor.isNull(operatorIndex) ? null : cursor.getString(operatorIndex);
                        arrayList.add(new DeviceSegmentDb(id, sid, country, definition, method, operator, cursor.isNull(isDeviceSegmentIndex) ? null : cursor.getString(isDeviceSegmentIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 12: {
                Cursor cursor = DBUtil.query(((FenceDataPointCountDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int minConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_confidence_level_fence");
                    int maxConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_confidence_level_fence");
                    int minValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_value");
                    int maxValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_value");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String minConfidence = cursor.isNull(minConfidenceIndex) ? null : cursor.getString(minConfidenceIndex);
                        String maxConfidence = cursor.isNull(maxConfidenceIndex) ? null : cursor.getString(maxConfidenceIndex);
                        String minValue = cursor.isNull(minValueIndex) ? null : cursor.getString(minValueIndex);
                        String maxValue = cursor.isNull(maxValueIndex) ? null : cursor.getString(maxValueIndex);
                        arrayList.add(new FenceDataPointCount(id, minConfidence, maxConfidence, minValue, maxValue));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 13: {
                Cursor cursor = DBUtil.query(((FenceStDevDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int minConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_confidence_level_fence");
                    int maxConfidenceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_confidence_level_fence");
                    int minDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_data_point_count");
                    int maxDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_data_point_count");
                    int minValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_value");
                    int maxValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_value");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String minConfidence = cursor.isNull(minConfidenceIndex) ? null : cursor.getString(minConfidenceIndex);
                        String maxConfidence = cursor.isNull(maxConfidenceIndex) ? null : cursor.getString(maxConfidenceIndex);
                        String minDataPointCount = cursor.isNull(minDataPointCountIndex) ? null : cursor.getString(minDataPointCountIndex);
                        String maxDataPointCount = cursor.isNull(maxDataPointCountIndex) ? null : cursor.getString(maxDataPointCountIndex);
                        String minValue = cursor.isNull(minValueIndex) ? null : cursor.getString(minValueIndex);
                        String maxValue = cursor.isNull(maxValueIndex) ? null : cursor.getString(maxValueIndex);
                        arrayList.add(new FenceStDev(id, minConfidence, maxConfidence, minDataPointCount, maxDataPointCount, minValue, maxValue));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 14: {
                Cursor cursor = DBUtil.query(((ConfidenceLevelDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int minDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_data_point_count");
                    int maxDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_data_point_count");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int addValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "add_value");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        String minDataPointCount = cursor.isNull(minDataPointCountIndex) ? null : cursor.getString(minDataPointCountIndex);
                        String maxDataPointCount = cursor.isNull(maxDataPointCountIndex) ? null : cursor.getString(maxDataPointCountIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        String addValue = cursor.isNull(addValueIndex) ? null : cursor.getString(addValueIndex);
                        arrayList.add(new ConfidenceLevel(id, minDataPointCount, maxDataPointCount, type, addValue));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 15:
                return queryFenceStDevLow();
            case 16:
                return queryFenceVScore();
            case 17:
                return queryTrainAppDataPoints();
            case 18: {
                PhoneModelDao_Impl phoneModelDao_Impl = (PhoneModelDao_Impl) this.owner;
                phoneModelDao_Impl.database.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertionAdapter = phoneModelDao_Impl.insertionAdapter;
                    PhoneModel entity = (PhoneModel) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // This is the same insert-then-update pattern as kind 9. A return of -1
                    // likewise marks the update path.
                    long rowId = upsertionAdapter.upsertAndReturnId(entity);
                    Long insertedId = rowId;
                    phoneModelDao_Impl.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    phoneModelDao_Impl.database.endTransaction();
                }
            }
            case 19:
                return queryTrainBLDataPoints();
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * The query is not released here. Kind 15 relies on finalize() for that, like kinds 16 and 19.
     */
    private Object queryFenceStDevLow() {
        Cursor query =
                DBUtil.query(((FenceStDevLowDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int minConfidenceIndex = CursorUtil.getColumnIndexOrThrow(query, "min_confidence_level_fence");
            int maxConfidenceIndex = CursorUtil.getColumnIndexOrThrow(query, "max_confidence_level_fence");
            int minDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(query, "min_data_point_count");
            int maxDataPointCountIndex = CursorUtil.getColumnIndexOrThrow(query, "max_data_point_count");
            int minValueIndex = CursorUtil.getColumnIndexOrThrow(query, "min_value");
            int maxValueIndex = CursorUtil.getColumnIndexOrThrow(query, "max_value");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(idIndex);
                String minConfidence = query.isNull(minConfidenceIndex) ? null : query.getString(minConfidenceIndex);
                String maxConfidence = query.isNull(maxConfidenceIndex) ? null : query.getString(maxConfidenceIndex);
                String minDataPointCount = query.isNull(minDataPointCountIndex) ? null : query.getString(minDataPointCountIndex);
                String maxDataPointCount = query.isNull(maxDataPointCountIndex) ? null : query.getString(maxDataPointCountIndex);
                arrayList.add(new FenceStDevLow(id, minConfidence, maxConfidence, minDataPointCount, maxDataPointCount, query.isNull(minValueIndex) ? null : query.getString(minValueIndex), query.isNull(maxValueIndex) ? null : query.getString(maxValueIndex)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * The query is not released here. It is released in finalize() under kind 16.
     */
    private Object queryFenceVScore() {
        Cursor cursor = DBUtil.query(((FenceVScoreDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int minScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_score_fence");
            int maxScoreIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_score_fence");
            int minValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "min_value");
            int maxValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "max_value");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String minScore = cursor.isNull(minScoreIndex) ? null : cursor.getString(minScoreIndex);
                String maxScore = cursor.isNull(maxScoreIndex) ? null : cursor.getString(maxScoreIndex);
                String minValue = cursor.isNull(minValueIndex) ? null : cursor.getString(minValueIndex);
                arrayList.add(new FenceVScore(id, minScore, maxScore, minValue, cursor.isNull(maxValueIndex) ? null : cursor.getString(maxValueIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * This method releases its query in the finally block, so kind 17 is deliberately absent from
     * the finalize() list.
     */
    private Object queryTrainAppDataPoints() {
        RoomDatabase database = ((TrainAppDataPointsDao_Impl) this.owner).database;
        RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int uidNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid_name");
            int avgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg_unscaled_score");
            int stdevIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stdev_unscaled_score");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String uidName = cursor.isNull(uidNameIndex) ? null : cursor.getString(uidNameIndex);
                String avg = cursor.isNull(avgIndex) ? null : cursor.getString(avgIndex);
                arrayList.add(new TrainAppDataPoints(id, uidName, avg, cursor.isNull(stdevIndex) ? null : cursor.getString(stdevIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The query is not released here. It is released in finalize() under kind 19.
     */
    private Object queryTrainBLDataPoints() {
        Cursor cursor = DBUtil.query(((TrainBLDataPointsDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int bluetoothNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bluetooth_name");
            int avgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avg_unscaled_score");
            int stdevIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stdev_unscaled_score");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String bluetoothName = cursor.isNull(bluetoothNameIndex) ? null : cursor.getString(bluetoothNameIndex);
                String avg = cursor.isNull(avgIndex) ? null : cursor.getString(avgIndex);
                arrayList.add(new TrainBLDataPoints(id, bluetoothName, avg, cursor.isNull(stdevIndex) ? null : cursor.getString(stdevIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }
}
