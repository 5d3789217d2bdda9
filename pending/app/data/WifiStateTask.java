/*
 * Picks one of several unrelated jobs from the integer given at construction and runs it against
 * the stored Context; run() reads both fields once and switches on the integer. Case 1 may read
 * locale state from f.p_2 or the system locale service, may write a value back, and then enables a
 * component. It ends by setting f.p_2.f_3 on every normal path, including API levels below 33.
 * Case 2 creates a new pool on each call and returns without waiting for the task it queued.
 */
package app.data;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The library tasks merged into WifiStateTask (the SDK's task 0 is in src/main/java). Task 1 syncs app locales on
 * API 33 and above. Task 2 queues task 3 on a background thread. Any other value hands the context
 * to o0.d_2.s with a one-thread executor.
 */
public final class WifiStateTask implements Runnable
{
    /**
     * Fixed at construction, so an instance always takes the same branch; 0 and 3 both reach the
     * default branch.
     */
    public final int task;
    public final Context context;
    
    public WifiStateTask(final Context context, final int task) {
        this.task = task;
        this.context = context;
    }
    
    @Override
    public final void run() {
        final int task = this.task;
        final Context context = this.context;
        switch (task) {
            case 1: {
                if (Build.VERSION.SDK_INT >= 33) {
                    final ComponentName component = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is PackageManager's enabled state; a component already enabled skips the
                    // whole block, so later runs go straight to setting f.p_2.f_3.
                    if (context.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        H.k_2 locales;
                        // The current list comes from one of two sources. When H.b_2.a() holds,
                        // the first live entry in f.p_2.g with a non-null k_3 supplies a locale
                        // service. Otherwise the cached f.p_2.c is used. An absent result from
                        // either source falls back to H.k_2.b.
                        if (H.b_2.a()) {
                            final Iterator iterator = f.p_2.g.iterator();
                            Object o;
                            while (true) {
                                final p.g g = (p.g)iterator;
                                if (!g.hasNext()) {
                                    o = null;
                                    break;
                                }
                                // Entries are weak references; cleared ones and ones whose k_3 is
                                // null are skipped, not removed.
                                final f.p_2 delegate = (f.p_2)((WeakReference)g.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                final Context delegateContext = ((f.z_2)delegate).k_3;
                                if (delegateContext != null) {
                                    o = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            // o stays null when the iteration runs out without any entry supplying
                            // a context.
                            if (o != null) {
                                final LocaleList list = f.o_2.a(o);
                                locales = new H.k_2(new H.l_2(list));
                            }
                            else {
                                locales = H.k_2.b;
                            }
                        }
                        else {
                            locales = f.p_2.c;
                            if (locales == null) {
                                locales = H.k_2.b;
                            }
                        }
                        // A value is written through the system service only when the list read
                        // above is empty; a non-empty list goes straight to enabling the
                        // component.
                        if (locales.a.a.isEmpty()) {
                            final String s = W4.b_2.Q(context);
                            final Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                f.o_2.b(systemService, f.n_2.a(s));
                            }
                        }
                        // The flags value 1 is PackageManager.DONT_KILL_APP, so changing the
                        // component state does not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                f.p_2.f_3 = true;
                return;
            }
            case 2: {
                // Core size 0, maximum 1 and zero keep-alive: one worker thread starts for the
                // queued task and ends as soon as the queue is empty.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new WifiStateTask(context, 3));
                return;
            }
            default: {
                final l.a_2 executor = new l.a_2(1);
                final w3.b_2 callback = o0.d_2.a;
                o0.d_2.s(context, executor, callback, false);
                return;
            }
        }
    }
}
