package app.devicesync;

public abstract class LazyMessageHolder {

    /**
     * Built from M4.m_2 selector 12. LogUtils2 uses selectors 14 to 16.
     */
    public final static c4.l_2 lazyValue = c4.a_2.d(new M4.m_2(12));
}
