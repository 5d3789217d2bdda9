/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package app.data;

public abstract class AbstractTask {
}
