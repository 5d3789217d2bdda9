package net.torrerio.sdk;

import android.content.Context;
import android.os.Build;

import java.io.Serializable;

/** The device as TorrerioService describes it to a bound client: its SDK device id, model and Android release. */
public final class DeviceInfo2 implements Serializable {
    public final String deviceId;
    public final String model;
    public final String osVersion;

    public DeviceInfo2(Context context) {
        deviceId = Utils.loadDeviceId(context);
        model = Build.MANUFACTURER + " " + Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }
}
