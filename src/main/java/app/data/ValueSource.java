/*
 * Abstract supplier whose subclasses return a string from getValue.
 */
package app.data;

public abstract class ValueSource {
    public abstract String getValue();
}
