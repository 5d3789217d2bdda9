package app.devicesync;

public abstract class LazyValueB {
    /**
     * Holds the value from LazyValues(29), assigned once when the class loads.
     */
    public static final c4.l_2 lazyValue = c4.a_2.d(new LazyValues(29));
}
