/*
 * Exposes the device-level command names through the singleton INSTANCE. Nine public static Lazy
 * fields each take one Command$DeviceEvent$ function object as an initializer, and the getters
 * unwrap them. A Lazy runs its function on the first getValue and returns the same cached String
 * afterward, so repeated getter calls cost one field read. The getter and field names often differ
 * from the wire strings, so check each initializer's invoke before relying on a name.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The private constructor below makes INSTANCE the only object, and it is created before the Lazy
 * fields are assigned; the constructor reads none of them.
 */
public final class Command$DeviceEvent {
    public static final Command$DeviceEvent INSTANCE = 
    new Command$DeviceEvent();

    public static final Lazy devicePlaylistAdd = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_PLAYLIST_ADD.INSTANCE);

    public static final Lazy devicePlaylistRemove = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_PLAYLIST_REMOVE.INSTANCE);

    public static final Lazy devicePlaylistUpdate = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_PLAYLIST_UPDATE.INSTANCE);

    /**
     * deviceRegister and firstDeviceRegister yield different strings, "REGISTER_DEVICE" and
     * "FIRST_REGISTER_DEVICE", so a caller choosing between them sends distinct commands.
     */
    public static final Lazy deviceRegister = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_REGISTER.INSTANCE);

    public static final Lazy firstDeviceRegister = 
    LazyKt.lazy(Command$DeviceEvent$FIRST_DEVICE_REGISTER.INSTANCE);

    public static final Lazy deviceSettings = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_SETTINGS.INSTANCE);

    public static final Lazy deviceStatus = 
    LazyKt.lazy(Command$DeviceEvent$DEVICE_STATUS.INSTANCE);

    /**
     * synthNotifyReceive yields "save_device_synth_transaction" and updateFeatureVal yields
     * "save_device_feature_change", neither echoing its field name.
     */
    public static final Lazy synthNotifyReceive = 
    LazyKt.lazy(Command$DeviceEvent$SYNTH_NOTIFY_RECEIVE.INSTANCE);

    public static final Lazy updateFeatureVal = 
    LazyKt.lazy(Command$DeviceEvent$UPDATE_FEATURE_VAL.INSTANCE);

    private Command$DeviceEvent() {
    }

    /**
     * Each getter casts the raw Lazy's Object value to String; every initializer returns a
     * non-null literal, so the cast cannot fail.
     */
    public final String getDEVICE_PLAYLIST_ADD() {
        return (String) devicePlaylistAdd.getValue();
    }

    public final String getDEVICE_PLAYLIST_REMOVE() {
        return (String) devicePlaylistRemove.getValue();
    }

    public final String getDEVICE_PLAYLIST_UPDATE() {
        return (String) devicePlaylistUpdate.getValue();
    }

    public final String getDEVICE_REGISTER() {
        return (String) deviceRegister.getValue();
    }

    /**
     * Both the getter and a direct read of the public field return the same cached value, because
     * they share one Lazy.
     */
    public final String getDEVICE_SETTINGS() {
        return (String) deviceSettings.getValue();
    }


    public final String getDEVICE_STATUS() {
        return (String) deviceStatus.getValue();
    }


    public final String getFIRST_DEVICE_REGISTER() {
        return (String) firstDeviceRegister.getValue();
    }


    public final String getSYNTH_NOTIFY_RECEIVE() {
        return (String) synthNotifyReceive.getValue();
    }

    public final String getUPDATE_FEATURE_VAL() {
        return (String) updateFeatureVal.getValue();
    }

}
