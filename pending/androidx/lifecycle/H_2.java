/*
 * Process-wide lifecycle owner. One shared instance holds a LifecycleRegistry and counts started
 * (a) and resumed (b) activities, which F_2 and K_2 increment.
 */
package androidx.lifecycle;

import android.os.Handler;

import app.dispatch.DispatchTask;
import task.ProcessTask;

public final class H_2 implements LifecycleOwner {

    public static final H_2 i = new H_2();
    public boolean c;
    public boolean d;
    public int a;
    public int b;
    public Handler e;
    public final LifecycleRegistry f;
    public final DispatchTask g;
    public final ProcessTask h_2;

    public H_2() {
        this.c = true;
        this.d = true;
        this.f = new LifecycleRegistry(this);
        this.g = new DispatchTask(14, this);
        this.h_2 = new ProcessTask(3, this);
    }

    /**
     * When the resumed count goes from 0 to 1, the first resume ever sends ON_RESUME and clears c.
     * Later 0-to-1 changes instead remove g from handler e, so e must be non-null by then.
     */
    public final void a() {
        if (++this.b == 1) {
            if (this.c) {
                this.f.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.c = false;
            } else {
                Handler handler = this.e;
                handler.removeCallbacks(this.g);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.f;
    }
}
