package app.devicesync;

public abstract class RequestFields {

    public final static kotlin.Lazy lazyKey0 = kotlin.LazyKt.lazy(new ConstantSupplier(5));
    public final static kotlin.Lazy lazyKey1 = kotlin.LazyKt.lazy(new ConstantSupplier(7));
    public final static kotlin.Lazy lazyKey2 = kotlin.LazyKt.lazy(new ConstantSupplier(9));
    public final static kotlin.Lazy lazyKey3 = kotlin.LazyKt.lazy(new ConstantSupplier(10));
    public final static kotlin.Lazy lazyKey4 = kotlin.LazyKt.lazy(new ConstantSupplier(11));
    public final static kotlin.Lazy lazyKey5 = kotlin.LazyKt.lazy(new ConstantSupplier(12));
    public final static kotlin.Lazy lazyKey6 = kotlin.LazyKt.lazy(new ConstantSupplier(13));
    public final static kotlin.Lazy lazyKey7 = kotlin.LazyKt.lazy(new ConstantSupplier(14));
    public final static kotlin.Lazy lazyKey8 = kotlin.LazyKt.lazy(new ConstantSupplier(15));
    /**
     * lazyKey9 and lazyKey10 take arguments 17 and 16, so the arguments do not rise with the field
     * index here.
     */
    public final static kotlin.Lazy lazyKey9 = kotlin.LazyKt.lazy(new ConstantSupplier(17));
    public final static kotlin.Lazy lazyKey10 = kotlin.LazyKt.lazy(new ConstantSupplier(16));
    public final static kotlin.Lazy lazyKey11 = kotlin.LazyKt.lazy(new ConstantSupplier(18));
    public final static kotlin.Lazy lazyKey12 = kotlin.LazyKt.lazy(new ConstantSupplier(19));
    public final static kotlin.Lazy lazyKey13 = kotlin.LazyKt.lazy(new ConstantSupplier(20));
    public final static kotlin.Lazy lazyKey14 = kotlin.LazyKt.lazy(new ConstantSupplier(21));
    public final static kotlin.Lazy lazyKey15 = kotlin.LazyKt.lazy(new ConstantSupplier(22));
    public final static kotlin.Lazy lazyKey16 = kotlin.LazyKt.lazy(new ConstantSupplier(23));
    public final static kotlin.Lazy lazyKey17 = kotlin.LazyKt.lazy(new ConstantSupplier(24));
    public final static kotlin.Lazy lazyKey18 = kotlin.LazyKt.lazy(new ConstantSupplier(25));
    /**
     * This is assigned in the static block. Static initialisation runs in text order, so lazyKey19
     * is set only after keys has been initialised.
     */
    public final static kotlin.Lazy lazyKey19;
    /**
     * Reading keys or lazyKey0 yields the same cached value, and the supplier runs only once for
     * both.
     */
    public final static kotlin.Lazy keys = lazyKey0;
    static {
        kotlin.LazyKt.lazy(new ConstantSupplier(6));
        lazyKey19 = kotlin.LazyKt.lazy(new ConstantSupplier(8));
    }
}
