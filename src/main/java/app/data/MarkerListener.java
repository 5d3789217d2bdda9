/*
 * Declares no methods, so implementing it only adds a type.
 */
package app.data;

public interface MarkerListener
{
}
