package app.devicesync;

public abstract class LazyHolderB {
    /**
     * Holds the value from ConstantSupplier selector 26.
     */
    public final static c4.l_2 lazyValue = c4.a_2.d(new ConstantSupplier(26));
}
