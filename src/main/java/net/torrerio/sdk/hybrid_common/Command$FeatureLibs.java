/*
 * Holds the two feature-library names, "app_list_lib" and "bluetooth_lib", as lazily computed
 * strings reached through the INSTANCE singleton; each getter returns its Lazy field's cached
 * value cast to String.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Command$FeatureLibs {
    public static final Command$FeatureLibs INSTANCE = 
    new Command$FeatureLibs();

    public static final Lazy appListLib = 
    LazyKt.lazy(Command$FeatureLibs$APP_LIST_LIB.INSTANCE);

    public static final Lazy bluetoothLib = 
    LazyKt.lazy(Command$FeatureLibs$BLUETOOTH_LIB.INSTANCE);

    private Command$FeatureLibs() {
    }

    public final String getAPP_LIST_LIB() {
        return (String) appListLib.getValue();
    }

    public final String getBLUETOOTH_LIB() {
        return (String) bluetoothLib.getValue();
    }
}
