/*
 * Loading this class runs LogUtils2.truncateWithPrefix on its simple name; defaultValue stays
 * zero.
 */
package app.devicesync;

public abstract class LogSetup {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        kotlin.Lazy prefix = LogUtils2.lazyPrefix;
        LogUtils2.truncateWithPrefix(LogSetup.class.getSimpleName());
    }
}
