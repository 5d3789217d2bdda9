/*
 * Process-wide lazy value, computed on first access by a LazyValueProvider built with 11.
 */
package app.devicesync;

import providers.LazyValueProvider;

public abstract class LazyValueA {
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new LazyValueProvider(11));
}
