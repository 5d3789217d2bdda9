package dbdelegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridDB_Impl;
import net.torrerio.sdk.hybrid_core_data.hybridDbs.HybridDBConstants;
import net.torrerio.sdk.hybrid_core_data.segments.SegmentDB_Impl;
import net.torrerio.sdk.hybrid_core_data.segments.SegmentDbConstants;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorDB_Impl;
import net.torrerio.sdk.hybrid_core_data.vskor.VSkorDbConstants;

/**
 * Schema callbacks of the hybrid databases; kind picks the database: 0 segments.db, 1 vskor.db,
 * 2 hybrid.db. The tables hold the columns that the DAO _Impl files, adapters and query callables
 * read and write; every stored value but ids and dates is ciphertext, so those columns are TEXT.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    private static final String[][] TABLES = {
            {"CREATE TABLE IF NOT EXISTS `DEVICESEGMENT` (`id` INTEGER, `SID` TEXT NOT NULL, `COUNTRY` TEXT NOT NULL, `DEFINITION` TEXT NOT NULL, `METHOD` TEXT NOT NULL, `OPERATOR` TEXT NOT NULL, `ISDEVICESEGMENT` TEXT NOT NULL, PRIMARY KEY(`id`))"},
            {"CREATE TABLE IF NOT EXISTS `calculated_vscore` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` TEXT NOT NULL, `confidenceLevel` TEXT NOT NULL, `riskCategory` TEXT NOT NULL, `logDate` TEXT NOT NULL)",
                    "CREATE TABLE IF NOT EXISTS `phone_model` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phoneModel` TEXT NOT NULL, `entry_date` INTEGER)",
                    "CREATE TABLE IF NOT EXISTS `user_apps` (`packageName` TEXT NOT NULL, `entry_date` INTEGER, `deleted_date` INTEGER, PRIMARY KEY(`packageName`))",
                    "CREATE TABLE IF NOT EXISTS `bluetooth_paired_data` (`macAddress` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `minor` TEXT NOT NULL, `major` TEXT NOT NULL, `rssi` TEXT NOT NULL, PRIMARY KEY(`macAddress`))",
                    "CREATE TABLE IF NOT EXISTS `confidence_level_method_config` (`id` INTEGER NOT NULL, `min_data_point_count` TEXT NOT NULL, `max_data_point_count` TEXT NOT NULL, `type` TEXT NOT NULL, `add_value` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `fence_datapoint_count` (`id` INTEGER NOT NULL, `min_confidence_level_fence` TEXT NOT NULL, `max_confidence_level_fence` TEXT NOT NULL, `min_value` TEXT NOT NULL, `max_value` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `fence_stdev` (`id` INTEGER NOT NULL, `min_confidence_level_fence` TEXT NOT NULL, `max_confidence_level_fence` TEXT NOT NULL, `min_data_point_count` TEXT NOT NULL, `max_data_point_count` TEXT NOT NULL, `min_value` TEXT NOT NULL, `max_value` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `fence_stdev_low` (`id` INTEGER NOT NULL, `min_confidence_level_fence` TEXT NOT NULL, `max_confidence_level_fence` TEXT NOT NULL, `min_data_point_count` TEXT NOT NULL, `max_data_point_count` TEXT NOT NULL, `min_value` TEXT NOT NULL, `max_value` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `fence_vscore` (`id` INTEGER NOT NULL, `min_score_fence` TEXT NOT NULL, `max_score_fence` TEXT NOT NULL, `min_value` TEXT NOT NULL, `max_value` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `risk_class` (`id` INTEGER NOT NULL, `min_confidence_level_fence` TEXT NOT NULL, `max_confidence_level_fence` TEXT NOT NULL, `min_vscore_fence` TEXT NOT NULL, `max_vscore_fence` TEXT NOT NULL, `risk_class` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `score_classification` (`id` INTEGER NOT NULL, `range_min` TEXT NOT NULL, `range_max` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `train_data_app_data_points` (`id` INTEGER NOT NULL, `uid_name` TEXT NOT NULL, `avg_unscaled_score` TEXT NOT NULL, `stdev_unscaled_score` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `train_data_bluetooth_data_points` (`id` INTEGER NOT NULL, `bluetooth_name` TEXT NOT NULL, `avg_unscaled_score` TEXT NOT NULL, `stdev_unscaled_score` TEXT NOT NULL, PRIMARY KEY(`id`))",
                    "CREATE TABLE IF NOT EXISTS `train_data_phone_model` (`id` INTEGER NOT NULL, `internal_model_name` TEXT NOT NULL, `avg_unscaled_score` TEXT NOT NULL, `stdev_unscaled_score` TEXT NOT NULL, PRIMARY KEY(`id`))"},
            {"CREATE TABLE IF NOT EXISTS `bluetooth_scanned_data` (`macAddress` TEXT NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `minor` TEXT NOT NULL, `major` TEXT NOT NULL, `rssi` TEXT NOT NULL, `entry_date` INTEGER, `updated_date` INTEGER, PRIMARY KEY(`macAddress`))"}};
    private static final String[] HASHES = {"d94b69af61b10e82a56bd6b6c43815e7", "8eff1b1917335a9ae503d42220a1eac4", "b8893ed865179cd3f6a3cfc3ce29a744"};

    public final RoomDatabase database;
    public final int kind;

    public OpenHelperDelegate(SegmentDB_Impl database) {
        this(database, 0);
    }

    public OpenHelperDelegate(RoomDatabase database, int kind) {
        super(kind == 0 ? SegmentDbConstants.DATABASE_VERSION : kind == 1 ? VSkorDbConstants.DATABASE_VERSION : HybridDBConstants.DATABASE_VERSION);
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES[kind]) {
            db.execSQL(sql);
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + HASHES[kind] + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : TABLES[kind]) {
            db.execSQL("DROP TABLE IF EXISTS " + sql.split(" ")[5]);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Stores the open handle and starts invalidation tracking before the callbacks see db.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        List callbacks;
        if (kind == 0) {
            SegmentDB_Impl.setDatabase((SegmentDB_Impl) database, db);
            SegmentDB_Impl.initInvalidationTracker((SegmentDB_Impl) database, db);
            callbacks = SegmentDB_Impl.getCallbacksForOpen((SegmentDB_Impl) database);
        } else if (kind == 1) {
            VSkorDB_Impl.setDatabase((VSkorDB_Impl) database, db);
            VSkorDB_Impl.initInvalidationTracker((VSkorDB_Impl) database, db);
            callbacks = VSkorDB_Impl.getCallbacks((VSkorDB_Impl) database);
        } else {
            HybridDB_Impl.setDatabase((HybridDB_Impl) database, db);
            HybridDB_Impl.initInvalidationTracker((HybridDB_Impl) database, db);
            callbacks = HybridDB_Impl.getCallbacksForOpen((HybridDB_Impl) database);
        }
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
