package app.devicesync;

public abstract class LazyHolderD {
    /**
     * Holds the value from ConstantSupplier selector 28.
     */
    public final static c4.l_2 lazyValue = c4.a_2.d(new ConstantSupplier(28));
}
