package app.devicesync;

/**
 * Shared scope objects are created once at class load. scopeHolder is built from defaultScope.
 */
public abstract class CoroutineScopes {
    public static final B4.D_2 defaultScope = B4.E_2.a();
    public static final B4.y_2 scopeHolder = new B4.y_2(CoroutineScopes.defaultScope);
}
