/*
 * Headless fragment that turns its own lifecycle callbacks into Lifecycle events for its activity.
 * When a ProcessTask is attached, it also bumps H_2's started and resumed counts.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

import task.ProcessTask;

public final class K_2 extends Fragment {

    public ProcessTask a;
    public static final int b;

    static {
        b = 0;
    }

    public K_2() {
    }

    public K_2(int i) {
    }

    public final void a(final Lifecycle.Event lifecycleEvent) {
        // Events are forwarded only below API 29; on newer versions this method dispatches
        // nothing.
        if (Build.VERSION.SDK_INT < 29) {
            final Activity activity = this.getActivity();
            ReportFragment.dispatch$lifecycle_runtime_release(activity, lifecycleEvent);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.a(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Same start rule as F_2: the first start, while d is still set, moves H_2's registry to
        // ON_START and clears d.
        final ProcessTask task = this.a;
        if (task != null) {
            final H_2 lifecycle = (H_2) task.target;
            ++lifecycle.a;
            if (lifecycle.a == 1 && lifecycle.d) {
                lifecycle.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
                lifecycle.d = false;
            }
        }
        this.a(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The cast assumes the attached task's target is an H_2; any other target throws
        // ClassCastException.
        final ProcessTask task = this.a;
        if (task != null) {
            ((H_2) task.target).a();
        }
        this.a(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.a(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.a(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.a(Lifecycle.Event.ON_DESTROY);
        // The task is dropped after ON_DESTROY, so no later callback from this fragment reaches
        // H_2's counters.
        this.a = null;
    }
}
