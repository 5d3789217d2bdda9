package net.torrerio.sdk.hybrid_core_data;

import app.db.inserts.LogDbServiceCall;
import app.db.inserts.LogErrorAndRethrow;

import android.content.Context;

import java.io.File;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import y4.C_2;
import y4.z_2;

public final class HybridDBUtilKt {

    /**
     * Returns false both when no file existed and when deletion throws, so false does not show
     * that a file remains.
     */
    public static final boolean deleteDatabaseFileExists(Context context, DbConstants constants) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constants, "constants");
        try {
            return new File(context.getDatabasePath(constants.getDATABASE_NAME()).getAbsolutePath()).delete();
        } catch (Exception e) {
            return z;
        }
    }

    /**
     * Any exception while resolving the path is reported as false, the same as a missing file.
     */
    public static final boolean databaseFileExists(Context context, DbConstants constants) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constants, "constants");
        try {
            return new File(context.getDatabasePath(constants.getDATABASE_NAME()).getAbsolutePath()).exists();
        } catch (Exception e5) {
            return z;
        }
    }

    public static final Object dbServiceCall(Function1 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        return z_2.t(new LogDbServiceCall(call, null));
    }

    public static final C_2 process(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Always uses the single shared scope from DbCoroutine.scope().
        return z_2.d(DbCoroutine.scope(), new LogErrorAndRethrow(action, null));
    }

    // Body of a reified inline function; it only works once inlined at the call site.
    public static final Object fromJson(O3.Function1 jsonReceiver, String json) {
        Intrinsics.checkNotNullParameter(jsonReceiver, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.i();
        throw null;
    }
}
