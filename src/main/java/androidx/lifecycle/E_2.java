/*
 * Static helper that registers the given callback on one activity, so only that activity's events
 * reach it.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public abstract class E_2 {

    public static final void a(final Activity activity,
                               final Application.ActivityLifecycleCallbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }
}
