package app.devicesync;

import providers.LazyValueProvider;

public abstract class LazyValueA {
    /**
     * Holds the value from LazyValueProvider(11), assigned once when the class loads.
     */
    public static final c4.l_2 lazyValue = c4.a_2.d(new LazyValueProvider(11));
}
