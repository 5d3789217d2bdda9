package app.devicesync;

/**
 * Lazy labels and HTTP header names and values of the core SDK. coreDataStoreLabel is the empty fallback text used where a value
 * could not be read.
 */
public abstract class HeaderKeys {
    public static final kotlin.Lazy<String> coreDataStoreLabel = kotlin.LazyKt.lazy(new LazyValues(30));
    public static final kotlin.Lazy<String> contentTypeHeader = kotlin.LazyKt.lazy(new LazyValues(32));
    public static final kotlin.Lazy<String> octetStreamType = kotlin.LazyKt.lazy(new LazyValues(33));
    public static final kotlin.Lazy<String> contentEncodingHeader = kotlin.LazyKt.lazy(new LazyValues(34));
    public static final kotlin.Lazy<String> etagHeader = kotlin.LazyKt.lazy(new LazyValues(35));
    public static final kotlin.Lazy<String> acceptEncodingHeader = kotlin.LazyKt.lazy(new LazyValues(36));
    public static final kotlin.Lazy<String> gzipMimeType = kotlin.LazyKt.lazy(new LazyValues(35));
    public static final kotlin.Lazy<String> sdkStateKey = kotlin.LazyKt.lazy(new LazyValues(37));
    public static final kotlin.Lazy<String> appStateKey = kotlin.LazyKt.lazy(new LazyValues(38));
    public static final kotlin.Lazy<String> contentLengthHeader = kotlin.LazyKt.lazy(new LazyValues(39));
    public static final kotlin.Lazy<String> ifNoneMatchHeader = kotlin.LazyKt.lazy(new LazyValues(40));

    public static String stringValue() {
        return (String) coreDataStoreLabel.getValue();
    }
}
