/*
 * Shared ClassLoaderSource constants for kinds 0, 1 and 2, so callers need not build their own.
 */
package app.classloader;

public abstract class ClassLoaders {

    public static final ClassLoaderSource CONTEXT_LOADER = new ClassLoaderSource(0);
    public static final ClassLoaderSource CLASS_LOADER = new ClassLoaderSource(1);
    public static final ClassLoaderSource SYSTEM_LOADER = new ClassLoaderSource(2);
}
