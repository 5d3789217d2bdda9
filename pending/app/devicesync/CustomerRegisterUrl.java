package app.devicesync;

public abstract class CustomerRegisterUrl {
    /**
     * Uses ConstantSupplier index 0, the customer-register endpoint under Constants2.constantKey.
     */
    public static final c4.l_2 customerRegisterUrl = c4.a_2.d(new ConstantSupplier(0));
}
