/*
 * Runs one Room database operation per instance, chosen by kind. The operations are list reads
 * that map each cursor row into an entity, single-row lookups, upserts, and one update-or-delete
 * statement; every write runs inside its own transaction. The constructors fix owner, which is the
 * DAO or holder whose database, adapters and converters the branch uses, and argument, which is a
 * query, entity, list or String. Read branches close their cursor in a finally block. Some also
 * release their query there, and finalize() releases it for the rest. A kind with no case makes
 * call() throw IllegalArgumentException.
 */
package app.db.inserts;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.data.CalculatedVScoreDatabaseHolder;
import app.data.DaoHolder;
import app.data.DaoRegistry;
import app.data.DatabaseHolder;
import app.data.DbInitializer;
import app.data.SdkTraceListener;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable;
import net.torrerio.sdk.db.offline.OfflineTable;
import net.torrerio.sdk.db.webService.WebServiceTable;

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
     * Input read by call() and cast per kind. It is a RoomSQLiteQuery for kinds 0, 1, 5 to 8, 11
     * to 17, 19 to 21 and 23 to 25. It is a List for the batch upserts 2 to 4, one entity for 9,
     * 10 and 18, and a String, possibly null, for 22.
     */
    public final Object argument;

    /**
     * Chooses the branch in call() and decides whether finalize() releases the query. It is final,
     * so one instance always runs the same task.
     */
    public final int kind;
    /**
     * Cast in each branch to the DAO or holder class that the kind expects. Pairing a kind with
     * the wrong owner fails with ClassCastException when call() runs, not at construction.
     */
    public final Object owner;

    /**
     * Argument-first constructor. It stores kind, argument and owner as given and checks none of
     * them against the others.
     */
    public QueryCallable(Object argument, Object owner, int kind, boolean flag) {
        this.kind = kind;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Owner-first constructor storing the same three values; which constructor a caller uses
     * changes nothing in call().
     */
    public QueryCallable(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    // These kinds do not release their query in call(), so it is released here.
    @Override
    public void finalize() throws Throwable {
        // Each case here is a query read whose call() branch only closes the cursor: kinds 1, 6, 8
        // and 11 to 14, plus the helpers behind 15, 16 and 19. Kinds that already release in
        // call() must stay out of this list, and any new read that does not release must be added,
        // so each query is released once. This release runs at garbage collection, even if call()
        // never ran.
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
                // Kinds that release in call(), or hold no query at all, reach only the Object
                // finalizer.
                super.finalize();
                break;
        }
    }

    /**
     * Dispatches on kind. Each branch returns its own result type: a List of entities, a row id, a
     * row count, a Boolean, one table row, or kotlin Unit. The caller must therefore know which
     * kind it built.
     */
    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 0: {
                PhoneModelDao_Impl phoneModelDao_Impl = (PhoneModelDao_Impl) this.owner;
                RoomDatabase database = phoneModelDao_Impl.database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // The false flag tells DBUtil not to copy the cursor into memory first, so rows
                // are read straight from the query's cursor.
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks
                    // the column, so a projection without any of these three fails before a row is
                    // mapped. The indices are looked up once and reused for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int phoneModelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phoneModel");
                    int entryDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entry_date");
                    // Presized to the row count; a query with no rows returns an empty list, never
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read as a primitive long with no null check, while the other
                        // two columns map a SQL NULL to null.
                        long id = cursor.getLong(idIndex);
                        String phoneModel = cursor.isNull(phoneModelIndex) ? null : cursor.getString(phoneModelIndex);
                        Long entryDate = cursor.isNull(entryDateIndex) ? null : Long.valueOf(cursor.getLong(entryDateIndex));
                        // The stored long, or null for a NULL column, goes through the DAO's
                        // dateConverter to build the Date.
                        Date date = phoneModelDao_Impl.dateConverter.toDate(entryDate);
                        arrayList.add(new PhoneModel(id, phoneModel, date));
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query both sit in finally, so both
                    // happen even if mapping throws. Because this branch releases its query, kind
                    // 0 is not in finalize().
                    cursor.close();
                    query.release();
                }
            }
            case 1: {
                // Unlike kind 0, only the cursor is closed below; the query is left for finalize()
                // to release.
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
                        // All five bound and class columns are kept as Strings exactly as stored;
                        // nothing here parses them or compares min with max.
                        arrayList.add(new RiskCategory(id, minConfidence, maxConfidence, minVScore, maxVScore, riskClass));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 2: {
                BLDevicesDao_Impl bLDevicesDao_Impl = (BLDevicesDao_Impl) this.owner;
                // The whole list is upserted in one transaction, so a failure on any element rolls
                // back every earlier element in the batch.
                bLDevicesDao_Impl.database.beginTransaction();
                try {
                    // Each element is inserted or, on a constraint conflict, updated instead. An
                    // empty list commits a transaction that changed nothing.
                    bLDevicesDao_Impl.insertionAdapter.upsert((List) this.argument);
                    // Marking success before the return lets endTransaction in finally commit. If
                    // upsert throws, this line is skipped and the batch is rolled back.
                    bLDevicesDao_Impl.database.setTransactionSuccessful();
                    // kotlin Unit is returned because the write has no value to report.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    bLDevicesDao_Impl.database.endTransaction();
                }
            }
            case 3: {
                ScannedBLDevicesDao_Impl scannedBLDevicesDao_Impl = (ScannedBLDevicesDao_Impl) this.owner;
                // Same single-transaction batch upsert as kind 2, here for scanned devices.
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
                // Same pattern again, here for the package list.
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
                RoomDatabase database = ((BLDevicesDao_Impl) this.owner).database;
                RoomSQLiteQuery query = (RoomSQLiteQuery) this.argument;
                // Reads from the same DAO that kind 2 writes. All six columns are nullable
                // Strings, including rssi, minor and major, which are not parsed.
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
                    // This branch releases its query itself, so kind 5 is absent from finalize().
                    query.release();
                }
            }
            case 6: {
                // The DAO is kept in a local because its dateConverter is needed for two columns
                // per row.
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
                        // Each date goes through the converter separately; a NULL in either column
                        // passes null to it.
                        Date entry = scannedBLDevicesDao_Impl.dateConverter.toDate(entryDate);
                        Long updatedDate = cursor.isNull(updatedDateIndex) ? null : Long.valueOf(cursor.getLong(updatedDateIndex));
                        Date updated = scannedBLDevicesDao_Impl.dateConverter.toDate(updatedDate);
                        arrayList.add(new DbScannedBLDevice(macAddress, name, type, minor, major, rssi, entry, updated));
                    }
                    return arrayList;
                } finally {
                    // Only the cursor is closed; finalize() releases this query.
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
                        // deleted_date is read the same way as entry_date, so a NULL here passes
                        // null to the converter.
                        Long deletedDate = cursor.isNull(deletedDateIndex) ? null : Long.valueOf(cursor.getLong(deletedDateIndex));
                        Date deleted = userAppsDao_Impl.dateConverter.toDate(deletedDate);
                        arrayList.add(new UserApp(packageName, entry, deleted));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Released here, which is why kind 7 is absent from finalize().
                    query.release();
                }
            }
            case 8: {
                // The DAO is used only for its database, so it is not kept in a local. The query
                // is released later by finalize().
                Cursor cursor = DBUtil.query(((ScoreClassificationDao_Impl) this.owner).database, (RoomSQLiteQuery) this.argument, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int rangeMinIndex = CursorUtil.getColumnIndexOrThrow(cursor, "range_min");
                    int rangeMaxIndex = CursorUtil.getColumnIndexOrThrow(cursor, "range_max");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // range_min and range_max are kept as Strings exactly as stored, not as
                        // numbers.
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
                // Only one entity is written, but the upsert may run an insert and then an update,
                // so both run inside one transaction.
                calculatedVScoreDao_Impl.database.beginTransaction();
                try {
                    // The field named insertionAdapter holds an EntityUpsertionAdapter, which
                    // provides the insert-or-update behaviour used here.
                    EntityUpsertionAdapter upsertionAdapter = calculatedVScoreDao_Impl.insertionAdapter;
                    CalculatedVScore entity = (CalculatedVScore) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // The update path returns -1 instead of a row id. A caller gets a real row id
                    // only when the insert itself succeeded, so -1 means the row already existed
                    // and was updated.
                    long rowId = upsertionAdapter.upsertAndReturnId(entity);
                    // Boxed to Long so it can be returned as the Callable's Object. For example, a
                    // first insert might give 42, while a second upsert of a conflicting row gives
                    // -1.
                    Long insertedId = rowId;
                    calculatedVScoreDao_Impl.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    calculatedVScoreDao_Impl.database.endTransaction();
                }
            }
            case 10: {
                DeviceSegmentDao_Impl deviceSegmentDao_Impl = (DeviceSegmentDao_Impl) this.owner;
                // The update adapter runs inside a transaction like the other upserts, so the
                // insert attempt and its fallback update commit together.
                deviceSegmentDao_Impl.database.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertionAdapter = deviceSegmentDao_Impl.updateAdapter;
                    DeviceSegmentDb entity = (DeviceSegmentDb) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // Unlike kinds 9 and 18, this upsert reports no row id. It returns the same
                    // value on both the insert and the update path.
                    upsertionAdapter.upsert(entity);
                    deviceSegmentDao_Impl.database.setTransactionSuccessful();
                    // Returns kotlin Unit, so a caller cannot tell the insert path from the update
                    // path.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    deviceSegmentDao_Impl.database.endTransaction();
                }
            }
            case 11: {
                // Device segment rows; only the cursor is closed, and the query is released by
                // finalize().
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
                        // id is read as a nullable Integer, unlike the primitive ids in the other
                        // entity reads, so a NULL id reaches DeviceSegmentDb as null.
                        Integer id = cursor.isNull(idIndex) ? null : Integer.valueOf(cursor.getInt(idIndex));
                        String sid = cursor.isNull(sidIndex) ? null : cursor.getString(sidIndex);
                        String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
                        String definition = cursor.isNull(definitionIndex) ? null : cursor.getString(definitionIndex);
                        String method = cursor.isNull(methodIndex) ? null : cursor.getString(methodIndex);
                        String operator = cursor.isNull(operatorIndex) ? null : cursor.getString(operatorIndex);
                        // ISDEVICESEGMENT is read inline as a nullable String, not as a boolean.
                        arrayList.add(new DeviceSegmentDb(id, sid, country, definition, method, operator, cursor.isNull(isDeviceSegmentIndex) ? null : cursor.getString(isDeviceSegmentIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 12: {
                // Fence data-point-count rows; the query is released by finalize(), not here.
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
                // Same seven-column layout as the helper for kind 15, but read from a different
                // DAO. The query is released by finalize().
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
                // add_value is kept as a String like the count bounds. The query is released by
                // finalize().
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
            // Kinds 15, 16, 17 and 19 run in helper methods. Kinds 15, 16 and 19 leave the query
            // to finalize(), while 17 releases it itself.
            case 15:
                return queryFenceStDevLow();
            case 16:
                return queryFenceVScore();
            case 17:
                return queryTrainAppDataPoints();
            case 18: {
                PhoneModelDao_Impl phoneModelDao_Impl = (PhoneModelDao_Impl) this.owner;
                // Same insert-then-update transaction as kind 9, here for one PhoneModel, the
                // entity that kind 0 reads back.
                phoneModelDao_Impl.database.beginTransaction();
                try {
                    EntityUpsertionAdapter upsertionAdapter = phoneModelDao_Impl.insertionAdapter;
                    PhoneModel entity = (PhoneModel) this.argument;
                    // Insert first; on a constraint failure the existing row is updated instead.
                    // This is the same insert-then-update pattern as kind 9. A return of -1
                    // likewise marks the update path.
                    long rowId = upsertionAdapter.upsertAndReturnId(entity);
                    // Boxed to Long so call() can return it as Object.
                    Long insertedId = rowId;
                    phoneModelDao_Impl.database.setTransactionSuccessful();
                    return insertedId;
                } finally {
                    phoneModelDao_Impl.database.endTransaction();
                }
            }
            case 19:
                return queryTrainBLDataPoints();
            case 20: {
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;
                // The owner here is a DatabaseHolder, a different class from the DAO owners used
                // by kinds 0 to 19.
                Cursor cursor = DBUtil.query(((DatabaseHolder) this.owner).database, statement, false);
                FirstRegistrationDoneTable firstRegistrationDoneTable = null;

                try {
                    // FIRST_REGISTRATION_DONE is the only column this lookup reads.
                    int doneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "FIRST_REGISTRATION_DONE");

                    // Only the first row is read. With no rows the result stays null, so callers
                    // must treat null as no row.
                    if (cursor.moveToFirst()) {
                        // The column is read as an int with no null check and handed to the table
                        // object as is.
                        int done = cursor.getInt(doneIndex);

                        firstRegistrationDoneTable = new FirstRegistrationDoneTable(done);
                    }

                    return firstRegistrationDoneTable;

                } finally {

                    cursor.close();
                    // Both the cursor and the query are freed here, so kind 20 needs no entry in
                    // finalize().
                    statement.release();

                }
            }
            case 21: {
                // The holder's database is a TorrerioDb, passed to DBUtil like any RoomDatabase.
                TorrerioDb db = ((DaoHolder) this.owner).database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {
                    // ID is read as an int, while JSON and COMMAND map a SQL NULL to null.
                    int id = CursorUtil.getColumnIndexOrThrow(query, "ID");
                    int json = CursorUtil.getColumnIndexOrThrow(query, "JSON");
                    int command = CursorUtil.getColumnIndexOrThrow(query, "COMMAND");

                    // A typed List presized to the row count; no rows gives an empty list.
                    List<OfflineTable> result =
                            new ArrayList<>(query.getCount());

                    while (query.moveToNext()) {

                        int idInt = query.getInt(id);
                        String jsonStr = query.isNull(json) ? null : query.getString(json);
                        String commandStr =
                                query.isNull(command) ? null : query.getString(command);

                        result.add(new OfflineTable(idInt, jsonStr, commandStr));
                    }

                    return result;
                } finally {
                    query.close();
                    statement.release();
                }
            }
            case 22: {
                CalculatedVScoreDatabaseHolder dao = (CalculatedVScoreDatabaseHolder) this.owner;

                // acquire() hands out the holder's shared prepared statement. It must be given
                // back with release(stmt) in finally so later calls can reuse it.
                SupportSQLiteStatement stmt =
                        dao.statement.acquire();

                String param = (String) this.argument;

                // Parameter 1 is bound as SQL NULL when the String is null, since bindString does
                // not accept a null value.
                if (param == null) stmt.bindNull(1);
                else stmt.bindString(1, param);

                RoomDatabase db = dao.database;
                // Binding happens before the transaction begins; only the execution runs inside
                // it.
                db.beginTransaction();

                try {

                    // executeUpdateDelete returns the number of rows changed, so 0 means nothing
                    // matched the bound value. The count is boxed to Integer for the Object
                    // result.
                    Integer result =
                            stmt.executeUpdateDelete();

                    db.setTransactionSuccessful();
                    return result;

                } finally {
                    // endTransaction comes before the statement is handed back, so the statement
                    // cannot be reused while its transaction is still open.
                    db.endTransaction();
                    dao.statement.release(stmt);
                }
            }
            case 23: {
                CalculatedVScoreDatabaseHolder holder = (CalculatedVScoreDatabaseHolder) this.owner;
                TorrerioDb db = holder.database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {

                    // Starts as null, which is what a result with no rows or a NULL first column
                    // returns.
                    Boolean value = null;

                    if (query.moveToFirst()) {

                        // Only column 0 of the first row is read, by position rather than by name.
                        Integer v =
                                query.isNull(0) ? null : query.getInt(0);

                        // Any nonzero value counts as true: 1 or 5 give true, and 0 gives false.
                        if (v != null) value = v != 0;
                    }

                    return value;

                } finally {
                    query.close();
                    // Released in finally, so kind 23 needs no entry in finalize().
                    statement.release();
                }
            }
            case 24: {
                // The owner is a DbInitializer, and only its database is used.
                DbInitializer holder = (DbInitializer) this.owner;
                TorrerioDb db = holder.database;
                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;

                Cursor query =
                        DBUtil.query(db, statement, false);

                try {

                    int idx = CursorUtil.getColumnIndexOrThrow(query, "ID");
                    int time = CursorUtil.getColumnIndexOrThrow(query, "INSERT_TIME");
                    int url = CursorUtil.getColumnIndexOrThrow(query, "URL");
                    int req = CursorUtil.getColumnIndexOrThrow(query, "REQUEST");
                    int res = CursorUtil.getColumnIndexOrThrow(query, "RESPONSE");

                    List<WebServiceTable> result =
                            new ArrayList<>(query.getCount());

                    while (query.moveToNext()) {

                        int id = query.getInt(idx);
                        // INSERT_TIME is read as a primitive long with no null check, while URL,
                        // REQUEST and RESPONSE map a SQL NULL to null.
                        long t = query.getLong(time);
                        String u = query.isNull(url) ? null : query.getString(url);
                        String r = query.isNull(req) ? null : query.getString(req);
                        String s = query.isNull(res) ? null : query.getString(res);

                        result.add(new WebServiceTable(id, t, u, r, s));
                    }

                    return result;

                } finally {

                    query.close();
                    // Freed here like the other legacy reads, so kind 24 is not in finalize().
                    statement.release();
                }
            }
            case 25: {
                DaoRegistry holder = (DaoRegistry) this.owner;

                TorrerioDb db = holder.database;

                // The holder's cache supplies millisToDate, used for START_TIME and INSERT_DATE.
                // It receives null when either column is NULL.
                SdkTraceListener cache = holder.cache;

                RoomSQLiteQuery statement = (RoomSQLiteQuery) this.argument;


                Cursor cursor = DBUtil.query(db, statement, false);

                try {

                    // Every column index is looked up before the first row, so one absent column
                    // aborts the whole read with IllegalArgumentException.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ID");
                    int deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "DEVICE_ID");
                    int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "START_TIME");
                    int activeDuration = CursorUtil.getColumnIndexOrThrow(cursor, "ACTIVE_SESSION_DURATION");
                    int insertDate = CursorUtil.getColumnIndexOrThrow(cursor, "INSERT_DATE");
                    int isSent = CursorUtil.getColumnIndexOrThrow(cursor, "IS_SENT");
                    int rxSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "RX_SPEED");
                    int txSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "TX_SPEED");
                    int rxData = CursorUtil.getColumnIndexOrThrow(cursor, "RX_DATA");
                    int txData = CursorUtil.getColumnIndexOrThrow(cursor, "TX_DATA");
                    int measurementDuration = CursorUtil.getColumnIndexOrThrow(cursor, "MEASUREMENT_DURATION");
                    int networkType = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_TYPE");
                    int latitude = CursorUtil.getColumnIndexOrThrow(cursor, "LATITUDE");
                    int longitude = CursorUtil.getColumnIndexOrThrow(cursor, "LONGITUDE");
                    int altitude = CursorUtil.getColumnIndexOrThrow(cursor, "ALTITUDE");
                    int locationSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_SPEED");
                    int locationAccuracy = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_ACCURACY");
                    int isMock = CursorUtil.getColumnIndexOrThrow(cursor, "LOCATION_IS_MOCK");
                    int sinr = CursorUtil.getColumnIndexOrThrow(cursor, "SINR");
                    int ssid = CursorUtil.getColumnIndexOrThrow(cursor, "SSID");
                    int bssid = CursorUtil.getColumnIndexOrThrow(cursor, "BSSID");
                    int mac = CursorUtil.getColumnIndexOrThrow(cursor, "MAC");
                    int wifiIp = CursorUtil.getColumnIndexOrThrow(cursor, "WIFI_IP");
                    int extIp = CursorUtil.getColumnIndexOrThrow(cursor, "EXTIP");
                    int siglevel = CursorUtil.getColumnIndexOrThrow(cursor, "SIGLEVEL_VALUE");
                    int speed = CursorUtil.getColumnIndexOrThrow(cursor, "SPEED");
                    int channel = CursorUtil.getColumnIndexOrThrow(cursor, "CHANNEL");
                    int scanResult = CursorUtil.getColumnIndexOrThrow(cursor, "SCANRESULT");
                    int scanBytes = CursorUtil.getColumnIndexOrThrow(cursor, "SCANRESULTCBYTES");
                    int isGsm = CursorUtil.getColumnIndexOrThrow(cursor, "IS_GSM");
                    int prevNetwork = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_NETWORK_TYPE");
                    int carrier = CursorUtil.getColumnIndexOrThrow(cursor, "CARRIER");
                    int country = CursorUtil.getColumnIndexOrThrow(cursor, "COUNTRY_ISO");
                    int operator = CursorUtil.getColumnIndexOrThrow(cursor, "OPERATOR_CODE");
                    int rssi = CursorUtil.getColumnIndexOrThrow(cursor, "RSSI");
                    int asu = CursorUtil.getColumnIndexOrThrow(cursor, "ASU");
                    int neighbors = CursorUtil.getColumnIndexOrThrow(cursor, "MOBILE_NEIGHBORS");
                    int servid = CursorUtil.getColumnIndexOrThrow(cursor, "SERVUMSCID");
                    int lac = CursorUtil.getColumnIndexOrThrow(cursor, "LAC");
                    int psc = CursorUtil.getColumnIndexOrThrow(cursor, "PSC");
                    int rnc = CursorUtil.getColumnIndexOrThrow(cursor, "RNC");
                    int sigInfo = CursorUtil.getColumnIndexOrThrow(cursor, "SIGINFO");
                    int sigBytes = CursorUtil.getColumnIndexOrThrow(cursor, "SIGINFO_BYTES");

                    int gsmStrength = CursorUtil.getColumnIndexOrThrow(cursor, "GSM_SIGNAL_STRENGTH");
                    int gsmBer = CursorUtil.getColumnIndexOrThrow(cursor, "GSM_BIT_ERROR_RATE");

                    int cdmaDbm = CursorUtil.getColumnIndexOrThrow(cursor, "CDMA_DBM");
                    int cdmaEcio = CursorUtil.getColumnIndexOrThrow(cursor, "CDMA_ECIO");

                    int evdoDbm = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_DBM");
                    int evdoEcio = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_ECIO");
                    int evdoSnr = CursorUtil.getColumnIndexOrThrow(cursor, "EVDO_SNR");

                    int lteStrength = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_SIGNAL_STRENGTH");
                    int lteRsrp = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSRP");
                    int lteRsrq = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSRQ");
                    int lteRssnr = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_RSSNR");
                    int lteCqi = CursorUtil.getColumnIndexOrThrow(cursor, "LTE_CQI");

                    int mobileType = CursorUtil.getColumnIndexOrThrow(cursor, "MOBILE_NETWORK_TYPE");

                    int netDelta = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_CHANGE_DELTA");
                    int disconDur = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_DISCONN_DUR");
                    int netStatus = CursorUtil.getColumnIndexOrThrow(cursor, "NETWORK_CHANGE_STATUS");

                    int prevBssid = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_BSSID");
                    int prevSsid = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SSID");
                    int prevSig = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_WIFI_SIGLEVEL");
                    int prevSinr = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SINR");

                    int prevRx = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_RX_SPEED");
                    int prevSum = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SUM_RX_DATA");
                    int prevSumSpeed = CursorUtil.getColumnIndexOrThrow(cursor, "PREV_SUM_RX_DATA_X_SPEED");

                    int minDown = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_DOWNLOAD_SPEED");
                    int maxDown = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_DOWNLOAD_SPEED");
                    int minUp = CursorUtil.getColumnIndexOrThrow(cursor, "MIN_UPLOAD_SPEED");
                    int maxUp = CursorUtil.getColumnIndexOrThrow(cursor, "MAX_UPLOAD_SPEED");

                    int indoor = CursorUtil.getColumnIndexOrThrow(cursor, "IS_INDOOR");


                    // Presized to the row count; an empty result gives an empty list.
                    List<AggSpeedStatsTable> result =
                            new ArrayList<>(cursor.getCount());

                    while (cursor.moveToNext()) {

                        // Each row builds a fresh object through setters rather than a
                        // constructor. A column added to the table therefore needs both an index
                        // lookup above and a setter call here.
                        AggSpeedStatsTable agg = new AggSpeedStatsTable();

                        // ID and the numeric columns below are read as primitives with no null
                        // check. Only the String, blob and date columns map a SQL NULL to null.
                        agg.setId(cursor.getLong(idIndex));
                        agg.setDeviceId(cursor.isNull(deviceId) ? null : cursor.getString(deviceId));

                        // START_TIME is boxed only when present, so millisToDate gets null for a
                        // NULL column.
                        Long st = cursor.isNull(startTime) ? null : cursor.getLong(startTime);
                        agg.setStartTime(cache.millisToDate(st));

                        agg.setActiveSessionDuration(cursor.getLong(activeDuration));

                        Long inDate = cursor.isNull(insertDate) ? null : cursor.getLong(insertDate);
                        agg.setInsertDate(cache.millisToDate(inDate));

                        // IS_SENT is stored as an integer, and any nonzero value reads as true.
                        agg.setIsSent(cursor.getInt(isSent) != 0);

                        agg.setRxSpeed(cursor.getDouble(rxSpeed));
                        agg.setTxSpeed(cursor.getDouble(txSpeed));

                        agg.setRxData(cursor.getLong(rxData));
                        agg.setTxData(cursor.getLong(txData));

                        agg.setMeasurementDuration(cursor.getLong(measurementDuration));

                        agg.setNetworkType(cursor.getInt(networkType));

                        agg.setLatitude(cursor.getDouble(latitude));
                        agg.setLongitude(cursor.getDouble(longitude));
                        agg.setAltitude(cursor.getDouble(altitude));
                        agg.setLocationSpeed(cursor.getDouble(locationSpeed));
                        agg.setLocationAccuracy(cursor.getDouble(locationAccuracy));

                        // LOCATION_IS_MOCK is passed as an int, unlike IS_SENT and IS_GSM, which
                        // become booleans.
                        agg.setLocationIsMock(cursor.getInt(isMock));

                        agg.setSinr(cursor.getInt(sinr));

                        agg.setSsid(cursor.isNull(ssid) ? null : cursor.getString(ssid));
                        agg.setBssid(cursor.isNull(bssid) ? null : cursor.getString(bssid));
                        agg.setMac(cursor.isNull(mac) ? null : cursor.getString(mac));
                        agg.setWifiIp(cursor.isNull(wifiIp) ? null : cursor.getString(wifiIp));
                        agg.setExtIp(cursor.isNull(extIp) ? null : cursor.getString(extIp));

                        agg.setSigLevelValue(cursor.getInt(siglevel));

                        // SPEED and CHANNEL are read as Strings here, unlike the numeric rx and tx
                        // speeds above.
                        agg.setSpeed(cursor.isNull(speed) ? null : cursor.getString(speed));
                        agg.setChannel(cursor.isNull(channel) ? null : cursor.getString(channel));
                        agg.setScanResult(cursor.isNull(scanResult) ? null : cursor.getString(scanResult));

                        // getBlob returns the column's bytes as an array, and a NULL column gives
                        // null.
                        agg.setScanResultCBytes(cursor.isNull(scanBytes) ? null : cursor.getBlob(scanBytes));

                        // IS_GSM uses the same nonzero-is-true rule as IS_SENT.
                        agg.setIsGsm(cursor.getInt(isGsm) != 0);

                        agg.setPrevNetworkType(cursor.getInt(prevNetwork));

                        agg.setCarrier(cursor.isNull(carrier) ? null : cursor.getString(carrier));
                        agg.setCountryIso(cursor.isNull(country) ? null : cursor.getString(country));
                        agg.setOperatorCode(cursor.isNull(operator) ? null : cursor.getString(operator));

                        agg.setRssi(cursor.getInt(rssi));
                        agg.setAsu(cursor.getInt(asu));

                        agg.setMobileNeighbors(cursor.isNull(neighbors) ? null : cursor.getString(neighbors));

                        agg.setServUmscId(cursor.isNull(servid) ? null : cursor.getString(servid));

                        agg.setLac(cursor.isNull(lac) ? null : cursor.getString(lac));
                        agg.setPsc(cursor.isNull(psc) ? null : cursor.getString(psc));
                        agg.setRnc(cursor.isNull(rnc) ? null : cursor.getString(rnc));

                        agg.setSigInfo(cursor.isNull(sigInfo) ? null : cursor.getString(sigInfo));
                        agg.setSigInfoBytes(cursor.isNull(sigBytes) ? null : cursor.getBlob(sigBytes));

                        agg.setGsmSignalStrength(cursor.getInt(gsmStrength));
                        agg.setGsmBitErrorRate(cursor.getInt(gsmBer));

                        agg.setCdmaDbm(cursor.getInt(cdmaDbm));
                        agg.setCdmaEcio(cursor.getInt(cdmaEcio));

                        agg.setEvdoDbm(cursor.getInt(evdoDbm));
                        agg.setEvdoEcio(cursor.getInt(evdoEcio));
                        agg.setEvdoSnr(cursor.getInt(evdoSnr));

                        agg.setLteSignalStrength(cursor.getInt(lteStrength));
                        agg.setLteRsrp(cursor.getInt(lteRsrp));
                        agg.setLteRsrq(cursor.getInt(lteRsrq));
                        agg.setLteRssnr(cursor.getInt(lteRssnr));
                        agg.setLteCqi(cursor.getInt(lteCqi));

                        agg.setMobileNetworkType(cursor.getInt(mobileType));

                        agg.setNetworkChangeDelta(cursor.getLong(netDelta));
                        agg.setNetworkDisconnDur(cursor.getLong(disconDur));
                        agg.setNetworkChangeStatus(cursor.getInt(netStatus));

                        agg.setPrevBssid(cursor.isNull(prevBssid) ? null : cursor.getString(prevBssid));
                        agg.setPrevSsid(cursor.isNull(prevSsid) ? null : cursor.getString(prevSsid));

                        agg.setPrevWifiSigLevel(cursor.getInt(prevSig));
                        agg.setPrevSinr(cursor.getInt(prevSinr));

                        agg.setPrevRxSpeed(cursor.getDouble(prevRx));
                        agg.setPrevSumRxData(cursor.getLong(prevSum));
                        agg.setPrevSumRxDataXSpeed(cursor.getDouble(prevSumSpeed));

                        agg.setMinDownloadSpeed(cursor.getDouble(minDown));
                        agg.setMaxDownloadSpeed(cursor.getDouble(maxDown));
                        agg.setMinUploadSpeed(cursor.getDouble(minUp));
                        agg.setMaxUploadSpeed(cursor.getDouble(maxUp));

                        // IS_INDOOR stays an int, the same as LOCATION_IS_MOCK.
                        agg.setIsIndoor(cursor.getInt(indoor));

                        result.add(agg);
                    }

                    return result;

                } finally {

                    cursor.close();
                    // The query is released here, so kind 25 is not in finalize().
                    statement.release();
                }
            }
            default:
                // Kinds with no case fail at once; for example, kind 30 throws with the message
                // kind 30.
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }

    /**
     * Runs kind 15, mapping FenceStDevLow rows with the same seven columns as kind 13. Only the
     * cursor is closed, so the query is left for finalize().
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
                // The last two columns are read inline; all six non-id fields map a SQL NULL to
                // null.
                arrayList.add(new FenceStDevLow(id, minConfidence, maxConfidence, minDataPointCount, maxDataPointCount, query.isNull(minValueIndex) ? null : query.getString(minValueIndex), query.isNull(maxValueIndex) ? null : query.getString(maxValueIndex)));
            }
            return arrayList;
        } finally {
            query.close();
        }
    }

    /**
     * Runs kind 16, mapping FenceVScore rows that are bounded by score fence columns rather than
     * confidence columns. The query is released by finalize().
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
     * Runs kind 17, mapping per-app training rows. Unlike the other helpers it releases its query
     * in finally, which is why kind 17 is absent from finalize().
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
     * Runs kind 19, mapping per-Bluetooth-name training rows. Only the cursor is closed, and the
     * query is left for finalize() to release.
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
