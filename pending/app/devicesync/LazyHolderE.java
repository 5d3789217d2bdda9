package app.devicesync;

public abstract class LazyHolderE {
    /**
     * Built from M4.m_2 selector 17, just after LogUtils2's 14 to 16.
     */
    public final static kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new M4.m_2(17));
}
