package app.devicesync;

public abstract class LazyHolderD {
    /**
     * Holds the value from ConstantSupplier selector 28.
     */
    public final static kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new ConstantSupplier(28));
}
