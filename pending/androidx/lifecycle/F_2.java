/*
 * Activity callback that feeds post-started and post-resumed events into H_2's counters.
 */
package androidx.lifecycle;

import android.app.Activity;

public final class F_2 extends g {

    final H_2 this$0;

    public F_2(H_2 owner) {
        this.this$0 = owner;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        H_2 owner = this.this$0;
        owner.a++;
        // Only the first started activity, and only while d is set, moves the registry to
        // ON_START. Clearing d makes this fire once.
        if (owner.a == 1 && owner.d) {
            owner.f.handleLifecycleEvent(Lifecycle.Event.ON_START);
            owner.d = false;
        }
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        this.this$0.a();
    }
}
