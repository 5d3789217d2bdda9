/*
 * A zero-argument function returning "save_device_synth_transaction";
 * Command$DeviceEvent.synthNotifyReceive wraps its INSTANCE so the string is computed on first
 * read and then cached.
 */
package net.torrerio.sdk.hybrid_common;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class 
Command$DeviceEvent$SYNTH_NOTIFY_RECEIVE extends Lambda 
    implements Function0 {
    public static final Command$DeviceEvent$SYNTH_NOTIFY_RECEIVE INSTANCE = 
    new Command$DeviceEvent$SYNTH_NOTIFY_RECEIVE();

    public Command$DeviceEvent$SYNTH_NOTIFY_RECEIVE() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "save_device_synth_transaction";
    }
}
