package app.devicesync;

public abstract class LazyKeyRegistry {

    /**
     * Each field holds the value built from the ConstantSupplier selector beside it. Field order
     * does not follow selector order: lazyKey9 uses 17, lazyKey10 uses 16, and lazyKey19 uses 8.
     * Keep each pairing when reordering.
     */
    public final static c4.l_2 lazyKey0 = c4.a_2.d(new ConstantSupplier(5));
    public final static c4.l_2 lazyKey1 = c4.a_2.d(new ConstantSupplier(7));
    public final static c4.l_2 lazyKey2 = c4.a_2.d(new ConstantSupplier(9));
    public final static c4.l_2 lazyKey3 = c4.a_2.d(new ConstantSupplier(10));
    public final static c4.l_2 lazyKey4 = c4.a_2.d(new ConstantSupplier(11));
    public final static c4.l_2 lazyKey5 = c4.a_2.d(new ConstantSupplier(12));
    public final static c4.l_2 lazyKey6 = c4.a_2.d(new ConstantSupplier(13));
    public final static c4.l_2 lazyKey7 = c4.a_2.d(new ConstantSupplier(14));
    public final static c4.l_2 lazyKey8 = c4.a_2.d(new ConstantSupplier(15));
    public final static c4.l_2 lazyKey9 = c4.a_2.d(new ConstantSupplier(17));
    public final static c4.l_2 lazyKey10 = c4.a_2.d(new ConstantSupplier(16));
    public final static c4.l_2 lazyKey11 = c4.a_2.d(new ConstantSupplier(18));
    public final static c4.l_2 lazyKey12 = c4.a_2.d(new ConstantSupplier(19));
    public final static c4.l_2 lazyKey13 = c4.a_2.d(new ConstantSupplier(20));
    public final static c4.l_2 lazyKey14 = c4.a_2.d(new ConstantSupplier(21));
    public final static c4.l_2 lazyKey15 = c4.a_2.d(new ConstantSupplier(22));
    public final static c4.l_2 lazyKey16 = c4.a_2.d(new ConstantSupplier(23));
    public final static c4.l_2 lazyKey17 = c4.a_2.d(new ConstantSupplier(24));
    public final static c4.l_2 lazyKey18 = c4.a_2.d(new ConstantSupplier(25));
    public final static c4.l_2 lazyKey19;
    static {
        // Selector 6 is built during class initialization, before lazyKey19 is assigned.
        c4.a_2.d(new ConstantSupplier(6));
        lazyKey19 = c4.a_2.d(new ConstantSupplier(8));
    }
}
