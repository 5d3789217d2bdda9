/*
 * Caches the customer-register URL, built from Constants2.constantKey on first access.
 */
package app.devicesync;

public abstract class CustomerRegisterUrl {
    public static final kotlin.Lazy customerRegisterUrl = kotlin.LazyKt.lazy(new ConstantSupplier(0));
}
