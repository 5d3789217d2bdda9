/*
 * Runs kinds 26 to 28 and the fallback of call(), each reading owner and argument as different
 * types for one short task. Kind 26 waits on a Future and then, if a value is present, calls into
 * the owner while holding its lock. Kind 27 keeps one entry per Context in a WeakHashMap and
 * rebuilds it once its time has passed. Kind 28 returns a String from a named call, and any other
 * kind goes to base1.
 */
package app.db.inserts;

// The kinds of QueryCallable that hold the Google Mobile Ads internals the shrinker merged in
// (26-28, default). The hybrid kinds 0-19 and the legacy TorrerioDb kinds 20-25 are in src/main/java.
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.CalculatedVScoreDatabaseHolder;
import app.data.DaoHolder;
import app.data.DaoRegistry;
import app.data.DatabaseHolder;
import app.data.DbInitializer;
import app.data.SdkTraceListener;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.android.gms.internal.ads.F4_2;
import com.google.android.gms.internal.ads.M4_2;
import com.google.android.gms.internal.ads.Vc;
import com.google.android.gms.internal.ads.X3_2;
import com.google.android.gms.internal.ads.YB;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.gc;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.qC;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.vC;
import com.google.android.gms.internal.ads.z7;
import com.google.android.gms.internal.ads.zzgyn;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.aggregatedSpeedStat.AggSpeedStatsTable;
import net.torrerio.sdk.db.firstRegistration.FirstRegistrationDoneTable;
import net.torrerio.sdk.db.offline.OfflineTable;
import net.torrerio.sdk.db.webService.WebServiceTable;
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

public final class QueryCallable implements Callable {
    /**
     * The checked exceptions come from the Future wait in kind 26; kinds 27, 28 and the fallback
     * do not wait on anything.
     */
    public final Object call() throws InterruptedException, ExecutionException {
        switch (this.kind) {
            case 26: {
                M4_2 session = (M4_2) this.argument;


                Future future = session.k;

                // Blocks until the Future in k completes, so j is read only after that work has
                // finished; a null k skips the wait. If the Future failed, ExecutionException
                // propagates and j is never read.
                if (future != null) future.get();



                YB payload = session.j;
                // With no value in j the branch does nothing and still returns null.
                if (payload != null) {
                    X3_2 base = (X3_2) this.owner;
                    // A zzgyn or NullPointerException thrown by the call is swallowed, so a
                    // failure there still ends the task with null.
                    try {
                        // The call runs while holding the owner's lock, so it never overlaps other
                        // code synchronized on the same object.
                        synchronized (base) {
                            ((vC) base).b(payload.d(), qC.b);
                        }
                    } catch (zzgyn | NullPointerException ignored) {
                    }
                }

                return null;
            }
            case 27: {
                F4_2 holder = (F4_2) this.owner;
                // holder.b is shared across calls of this kind: each call reads the entry for its
                // Context and then writes a fresh one. Being a WeakHashMap, it drops an entry once
                // its Context key is no longer strongly reachable.
                WeakHashMap storage = (WeakHashMap) holder.b;

                Context context = (Context) this.argument;

                hc info = (hc) storage.get(context);

                boolean reload = true;

                gc base = null;

                // A cached entry is reused while its age is within the configured window.
                if (info != null) {

                    // Worked case: if the stored a is 1000 and r() gives 500, ttl is 1500. At now
                    // 1600, ttl < now, so reload is true. At now 1500 exactly, the entry is still
                    // reused.
                    long ttl =
                            ((Long) z7.a.r()) + info.a;

                    long now =
                            System.currentTimeMillis();

                    reload = ttl < now;

                    if (!reload) {

                        // Reuse does not return the cached object; it builds a new one from the
                        // Context and info.b.
                        base =
                                new fc(context, info.b).a();
                    }
                }

                // Also taken when no entry exists, since reload starts as true.
                if (reload) {

                    base =
                            new fc(context).a();
                }

                ((WeakHashMap) holder.b).put(
                        (Context) this.argument,
                        new hc(base)
                );

                // Before this return the map entry for the Context is replaced on either path, so
                // a reused entry is also rewritten with the base just built.
                return base;
            }
            case 28: {
                Context context = (Context) this.owner;
                Vc base = (Vc) this.argument;

                // Owner and argument swap roles compared with kind 27: here owner is the Context.
                // The result of i is cast to String, so a non-String result throws
                // ClassCastException.
                return (String) base.i(
                        context,
                        "getAppInstanceId"
                );
            }
            default:
                // Every kind other than 26 to 28 reaches base1 in this call(), so no kind value
                // makes this switch throw.
                return base1(this.owner, this.argument);
        }
    }

    /**
     * Sets state.e to Boolean.TRUE, calls i(true) on the client, then passes client.q() to
     * state.p. That order means q() is read only after i(true) has run. It always returns null.
     */
    private Object base1(Object owner, Object argument) {
        mm state = (mm) argument;
        state.e.b(Boolean.TRUE);
        rt client = (rt) owner;
        client.i(true);
        state.p.b(client.q());
        return null;
    }
}
