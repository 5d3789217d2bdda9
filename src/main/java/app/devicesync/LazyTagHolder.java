package app.devicesync;

public abstract class LazyTagHolder {
    /**
     * Holds the value from ConstantSupplier selector 4. Other holders use other selectors.
     */
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new ConstantSupplier(4));
}
