/*
 * INSTANCE holds one eagerly created object; the class has no state of its own.
 */
package app.data;

public final class Instance {
    public static final Instance INSTANCE = new Instance();
}
