package app.devicesync;

public abstract class LazyHolderC {
    /**
     * Built from M4.m_2 selector 13, next to LazyMessageHolder's 12.
     */
    public final static kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new M4.m_2(13));
}
