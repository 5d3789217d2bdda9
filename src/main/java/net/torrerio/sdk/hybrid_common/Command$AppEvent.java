/*
 * Groups the app-event command names behind one singleton, INSTANCE. Each public static Lazy field
 * holds one Command$AppEvent$ function object, and the matching getter reads that Lazy to get its
 * string. No string is built until its getter, or a direct read of the field, asks for it.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Callers reach the getters through INSTANCE; the private constructor keeps it the only instance.
 */
public final class Command$AppEvent {
    public static final Command$AppEvent INSTANCE = 
    new Command$AppEvent();

    public static final Lazy appActivity = 
    LazyKt.lazy(Command$AppEvent$APP_ACTIVITY.INSTANCE);

    public static final Lazy savePlaylistAll = 
    LazyKt.lazy(Command$AppEvent$SAVE_PLAYLIST_ALL.INSTANCE);

    public static final Lazy saveUserAppList = 
    LazyKt.lazy(Command$AppEvent$SAVE_USER_APP_LIST.INSTANCE);

    public static final Lazy saveSystemAppList = 
    LazyKt.lazy(Command$AppEvent$SAVE_SYSTEM_APP_LIST.INSTANCE);


    private Command$AppEvent() {
    }

    /**
     * getValue runs the initializer on the first call only and returns the cached string
     * afterward; the cast is needed because the field is a raw Lazy whose value is typed Object.
     */
    public final String getAPP_ACTIVITY() {
        return (String) appActivity.getValue();
    }

    public final String getSAVE_PLAYLIST_ALL() {
        return (String) savePlaylistAll.getValue();
    }

    public final String getSAVE_SYSTEM_APP_LIST() {
        return (String) saveSystemAppList.getValue();
    }

    public final String getSAVE_USER_APP_LIST() {
        return (String) saveUserAppList.getValue();
    }
}
