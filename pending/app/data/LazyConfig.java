/*
 * Exposes one lazily created value that getDefaultValue returns cast to String.
 */
package app.data;

import kotlin.Lazy;

public abstract class LazyConfig {
    public static final Lazy lazyValue = c4.a_2.d(LocationActionSupplier.INSTANCE);

    public static String getDefaultValue() {
        return (String) lazyValue.getValue();
    }
}
