/*
 * A zero-argument function returning "remove_from_playlist";
 * Command$DeviceEvent.devicePlaylistRemove wraps its single INSTANCE in LazyKt.lazy and caches the
 * first result.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_PLAYLIST_REMOVE extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_PLAYLIST_REMOVE INSTANCE =
    new Command$DeviceEvent$DEVICE_PLAYLIST_REMOVE();

    public Command$DeviceEvent$DEVICE_PLAYLIST_REMOVE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "remove_from_playlist";
    }
}
