/*
 * Bluetooth device list wrapped as a JSON command. The command name is chosen once, in the
 * constructor, from kind.
 */
package app.hybrid;

import net.torrerio.sdk.hybrid_common.Command$BLEvent;
import net.torrerio.sdk.hybrid_core_models.BluetoothDevicesJson;

public final class BleDevicesCommand extends BluetoothDevicesJson {
    public final int kind;

    public final String command;

    public BleDevicesCommand(final org.json.JSONArray blDevices, int kind) {
        super(blDevices);
        this.kind = kind;
        // Kind 1 selects the BLE scan command; every other kind, including 0, selects the
        // paired-devices command.
        switch (kind) {
            case 1:
                this.command = Command$BLEvent.INSTANCE.getSCAN_BLE_DEVICES();
                break;
            default:
                this.command = Command$BLEvent.INSTANCE.getPAIRED_BLUETOOTH_DEVICES();
                break;
        }
    }

    @Override
    public final String getCommand() {
        // Both branches return the stored name, so the result depends only on the choice made at
        // construction.
        switch (this.kind) {
            case 0:
                return this.command;
            default:
                return this.command;
        }
    }
}
