/*
 * Chooses a class loader by kind. Kind 0 gives the current thread's context loader, kind 1 the
 * loader of ClassLoaders, and any other value the system loader.
 */
package app.classloader;

public final class ClassLoaderSource {

    public final int kind;

    public ClassLoaderSource(int kind) {
        this.kind = kind;
    }

    public final ClassLoader getClassLoader() {
        switch (kind) {
            case 0:
                // This can be null when no context loader was set for the thread.
                return Thread.currentThread().getContextClassLoader();
            case 1:
                return ClassLoaders.class.getClassLoader();
            default:
                return ClassLoader.getSystemClassLoader();
        }
    }
}
