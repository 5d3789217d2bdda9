package net.torrerio.sdk;

/**
 * Marks an asynchronous ping run.
 */
final class EventMarker {
}
