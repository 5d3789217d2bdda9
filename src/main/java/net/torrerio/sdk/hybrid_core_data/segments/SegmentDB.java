/*
 * Declares the Room database for device segments, its abstract DAO accessor, a static getInstance
 * that forwards to the companion's shared instance, and the log tag that the companion's creation
 * code uses.
 */
package net.torrerio.sdk.hybrid_core_data.segments;

import android.content.Context;

import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core_data.base.DbConstants;
import net.torrerio.sdk.hybrid_core_data.segments.daos.DeviceSegmentDao;

public abstract class SegmentDB extends RoomDatabase {
    /**
     * Volatile so that readers outside the companion's lock see a fully built database.
     */
    public static volatile SegmentDB instance;
    public static final SegmentDB$Companion Companion = new SegmentDB$Companion(null);
    public static final String TAG = LogUtils.INSTANCE.makeLogTag(SegmentDB$Companion.class.getName());

    public static final SegmentDB getInstance(Context context, DbConstants constants) {
        return Companion.getInstance(context, constants);
    }

    public abstract DeviceSegmentDao deviceSegmentDao();
}
