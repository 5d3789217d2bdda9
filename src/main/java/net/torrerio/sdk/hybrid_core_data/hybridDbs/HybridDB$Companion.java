/*
 * Provides the process-wide HybridDB. getDatabase reads the shared volatile HybridDB.instance and,
 * only while it is null, locks this companion, reads it again and builds a Room database named by
 * the given DbConstants, then stores the result back in HybridDB.instance. Once it is set, later
 * calls return the stored database, and their context and constants are used only for the null
 * checks.
 */
package net.torrerio.sdk.hybrid_core_data.hybridDbs;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HybridDB$Companion {
    private HybridDB$Companion() {
    }

    public HybridDB$Companion(DefaultConstructorMarker marker) {
        this();
    }

    // Lazily builds the single database instance (double-checked locking)
    public final HybridDB getDatabase(Context context, DbConstants constants) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constants, "constants");
        HybridDB hybridDB = HybridDB.instance;
        if (hybridDB == null) {
            synchronized (this) {
                hybridDB = HybridDB.instance;
                if (hybridDB == null) {
                    // The application context is cached instead of the caller's, so a short-lived
                    // context such as an Activity is not kept alive.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, HybridDB.class, constants.getDATABASE_NAME());
                    hybridDB = (HybridDB) builder.build();
                    HybridDB.instance = hybridDB;
                }
            }
        }
        return hybridDB;
    }
}
