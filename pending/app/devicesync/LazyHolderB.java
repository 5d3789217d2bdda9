package app.devicesync;

public abstract class LazyHolderB {
    /**
     * Holds the value from ConstantSupplier selector 26.
     */
    public final static kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new ConstantSupplier(26));
}
