/*
 * A no-argument function object returning "save_playlist_all"; Command$AppEvent.savePlaylistAll
 * passes its single INSTANCE to LazyKt.lazy, which calls it at most once.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Command$AppEvent$SAVE_PLAYLIST_ALL extends Lambda 
    implements Function0 {
    public static final Command$AppEvent$SAVE_PLAYLIST_ALL INSTANCE = 
    new Command$AppEvent$SAVE_PLAYLIST_ALL();

    public Command$AppEvent$SAVE_PLAYLIST_ALL() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_playlist_all";
    }
}
