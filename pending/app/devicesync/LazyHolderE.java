package app.devicesync;

public abstract class LazyHolderE {
    /**
     * Built from M4.m_2 selector 17, just after LogUtils2's 14 to 16.
     */
    public final static c4.l_2 lazyValue = c4.a_2.d(new M4.m_2(17));
}
