/*
 * Caches the first value a delegate Provider returns and hands that same value back on every later
 * get call. The instance field must hold the UNINITIALIZED sentinel and delegate must be set
 * before the first get; otherwise whatever instance already holds is returned as is.
 */
package di.provider;

public final class ScopedProvider implements javax.inject.Provider {
    public static final Object UNINITIALIZED = new Object();

    public volatile javax.inject.Provider delegate;
    public volatile Object instance;

    // Double-checked lazy initialization; the delegate is dropped once the value is cached.
    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    Object created = delegate.get();
                    Object doubleCheckResult = instance;
                    // A recursive get reached through the delegate may already have stored a
                    // value; the very same reference is accepted, while a different one throws.
                    if (doubleCheckResult != UNINITIALIZED && doubleCheckResult != created) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: " + doubleCheckResult + " & " + created + ". "
                                        + "This is likely due to a circular dependency.");
                    }

                    result = created;
                    instance = result;

                    delegate = null;
                }
            }
        }
        return result;
    }
}
