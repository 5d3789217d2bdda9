/*
 * A zero-argument function returning "update_playlist"; Command$DeviceEvent.devicePlaylistUpdate
 * wraps its single INSTANCE in LazyKt.lazy, which evaluates it on first access and caches the
 * result.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$DEVICE_PLAYLIST_UPDATE extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$DEVICE_PLAYLIST_UPDATE INSTANCE =
    new Command$DeviceEvent$DEVICE_PLAYLIST_UPDATE();

    public Command$DeviceEvent$DEVICE_PLAYLIST_UPDATE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "update_playlist";
    }
}
