package app.devicesync;

public abstract class LazyTagHolder {
    /**
     * Holds the value from ConstantSupplier selector 4. Other holders use other selectors.
     */
    public static final c4.l_2 lazyValue = c4.a_2.d(new ConstantSupplier(4));
}
