package app.devicesync;

public abstract class LazyMessageHolder {

    /**
     * Built from M4.m_2 selector 12. LogUtils2 uses selectors 14 to 16.
     */
    public final static kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new M4.m_2(12));
}
