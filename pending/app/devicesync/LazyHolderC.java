package app.devicesync;

public abstract class LazyHolderC {
    /**
     * Built from M4.m_2 selector 13, next to LazyMessageHolder's 12.
     */
    public final static c4.l_2 lazyValue = c4.a_2.d(new M4.m_2(13));
}
