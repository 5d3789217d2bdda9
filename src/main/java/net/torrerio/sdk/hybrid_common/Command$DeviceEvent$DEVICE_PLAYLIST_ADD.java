/*
 * A zero-argument function returning "add_to_playlist"; Command$DeviceEvent.devicePlaylistAdd
 * wraps its single INSTANCE in LazyKt.lazy and caches the first result.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_PLAYLIST_ADD extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_PLAYLIST_ADD INSTANCE = 
    new Command$DeviceEvent$DEVICE_PLAYLIST_ADD();

    public Command$DeviceEvent$DEVICE_PLAYLIST_ADD() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "add_to_playlist";
    }
}
