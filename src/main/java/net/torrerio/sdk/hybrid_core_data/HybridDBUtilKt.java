/*
 * Helpers for the database layer: checking for or deleting the database file named by DbConstants,
 * running a suspending call to completion on the calling thread, and starting an action on the
 * shared database scope.
 */
package net.torrerio.sdk.hybrid_core_data;

import app.db.inserts.LogDbServiceCallKt;
import app.db.inserts.LogErrorAndRethrowKt;

import android.content.Context;

import java.io.File;

import net.torrerio.sdk.hybrid_core_data.base.DbConstants;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class HybridDBUtilKt {

    public static final boolean deleteDatabaseFileExists(Context context, DbConstants constants) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constants, "constants");
        try {
            // Returns File.delete's result, so an absent file or a failed delete gives false; an
            // exception such as a security refusal also gives false.
            return new File(context.getDatabasePath(constants.getDATABASE_NAME()).getAbsolutePath()).delete();
        } catch (Exception e) {
            return z;
        }
    }

    public static final boolean databaseFileExists(Context context, DbConstants constants) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(constants, "constants");
        try {
            // Any exception while resolving the path or checking it yields false, the same as a
            // missing file.
            return new File(context.getDatabasePath(constants.getDATABASE_NAME()).getAbsolutePath()).exists();
        } catch (Exception e5) {
            return z;
        }
    }

    public static final Object dbServiceCall(Function1 call) throws InterruptedException {
        Intrinsics.checkNotNullParameter(call, "call");
        // runBlocking holds the calling thread until the call finishes and returns its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> LogDbServiceCallKt.logDbServiceCall(call, (Continuation) c));
    }

    public static final Deferred process(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Returns at once with a Deferred; a failure thrown inside the block is stored there and
        // rethrown by await, while the scope's SupervisorJob keeps other jobs running.
        return BuildersKt.async(DbCoroutine.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LogErrorAndRethrowKt.logErrorAndRethrow(action, (Continuation) c));
    }

    // Body of a reified inline function; it only works once inlined at the call site.
    public static final Object fromJson(com.google.gson.Gson jsonReceiver, String json) {
        Intrinsics.checkNotNullParameter(jsonReceiver, "<this>");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.throwUndefinedForReified();
        throw null;
    }
}
