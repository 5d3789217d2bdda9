/*
 * Base for the device senders: a subclass names its command and builds the JSON for a device
 * array, and sendData hands the subclass object, context and array to a SendBluetoothEvent started
 * on the core coroutine scope.
 */
package net.torrerio.sdk.hybrid_core.bluetooth;

import app.hybrid.SendBluetoothEvent;

import android.content.Context;

import net.torrerio.sdk.hybrid_common.LogUtils;
import net.torrerio.sdk.hybrid_core.VlxHybridCoroutine;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BluetoothDevices {
    /**
     * Built from BluetoothDevices.class, so every subclass logs under the same tag.
     */
    public final String logTag = LogUtils.INSTANCE.makeLogTag(BluetoothDevices.class);

    public abstract String getCommand();

    public abstract JSONObject getJsonObject(Context context, JSONArray blDevices);

    public final void sendData(Context context, JSONArray blDevices) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(blDevices, "blDevices");
        LogUtils.INSTANCE.LOGI(this.logTag, "sendData is called...");
        // Fire and forget: sendData returns as soon as the coroutine is launched.
        BuildersKt.launch(VlxHybridCoroutine.coreScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendBluetoothEvent(this, context, blDevices, null));
    }
}
