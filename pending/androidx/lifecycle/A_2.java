/*
 * Tracks whether one observer is active and shifts a shared active count held on B_2 by one
 * whenever that state really flips. Activation also hands the observer to the counter's c method.
 */
package androidx.lifecycle;

public abstract class A_2 {

    public final B_2 d;
    public int c;
    public boolean b;
    public final androidx.fragment.app.r_2 a;

    public A_2(B_2 d, androidx.fragment.app.r_2 a) {
        this.d = d;
        this.c = -1;
        this.a = a;
    }

    public abstract boolean d();

    public void c() {
    }

    public final void b(boolean active) {
        // Calls that repeat the current state return at once, so the shared count moves by exactly
        // one per real change.
        if (active == this.b) {
            return;
        }
        this.b = active;
        int i = active ? 1 : -1;
        B_2 counter = this.d;
        int old = counter.c;
        counter.c = i + old;
        // The d flag on the counter keeps a nested call from starting a second re-read loop. It is
        // cleared on both the normal path and the throwing path.
        if (!counter.d) {
            counter.d = true;
            // Re-read the counter until it no longer changes.
            while (true) {
                int value;
                try {
                    value = counter.c;
                } catch (Throwable t) {
                    counter.d = false;
                    throw t;
                }
                if (old == value) {
                    counter.d = false;
                    break;
                }
                old = value;
            }
        }
        if (this.b) {
            counter.c(this);
        }
    }
}
