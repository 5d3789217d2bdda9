/*
 * Mutable holder for a flags byte and three ints, all zero until set.
 */
package app.data;

public final class TrackingState {

    public byte flags;

    public int interval;

    public int duration;

    public int count;
}
