/*
 * Process-wide lazy value, computed on first access by a LazyValues built with 29.
 */
package app.devicesync;

public abstract class LazyValueB {
    public static final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new LazyValues(29));
}
