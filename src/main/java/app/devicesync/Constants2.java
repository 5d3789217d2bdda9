package app.devicesync;

/**
 * Base address of the core SDK's web service. The host is the placeholder the SDK's other web
 * service names (hybrid_network ServiceUrl).
 */
public abstract class Constants2 {
    public static final kotlin.Lazy constantKey = kotlin.LazyKt.lazy(new LazyValues(31));
}
