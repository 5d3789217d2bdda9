/*
 * Value object pairing the device id with the creation time, which is captured once at
 * construction. Equality and the hash are computed over both fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

import net.torrerio.sdk.Utils;

public final class DeviceTimestampEntity {

    public final String deviceId;

    public final String insertDate;


    public DeviceTimestampEntity() {
        String str = Utils.getDeviceId();
        // Throws NullPointerException if getDeviceId returns null, so construction fails rather
        // than storing a null id.
        Intrinsics.checkNotNullExpressionValue(str, "getDeviceId()");
        // Stored as the decimal string of the millisecond count from System.currentTimeMillis().
        String str2 = String.valueOf(System.currentTimeMillis());
        Intrinsics.checkNotNullParameter(str2, "INSERT_DATE_COLUMN");
        this.deviceId = str;
        this.insertDate = str2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceTimestampEntity)) {
            return false;
        }
        DeviceTimestampEntity customMsgTitle = (DeviceTimestampEntity) other;
        if (!Intrinsics.areEqual(this.deviceId, customMsgTitle.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.insertDate, customMsgTitle.insertDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(0) is 0, so the seed, and the seed times 31, are both 0. Only the two
        // fields then contribute through buildKey.
        int result = Long.hashCode(0);
        result = result * 31;
        result = CommandUtils.buildKey(result, this.deviceId);
        result = CommandUtils.buildKey(result, this.insertDate);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaseEntity(ID_COLUMN=");
        sb.append(0);
        sb.append(", DEVICE_ID_COLUMN=");
        sb.append(this.deviceId);
        sb.append(", INSERT_DATE_COLUMN=");
        // The ID 0 and IS_SENT false are fixed text, not stored fields.
        return sb.append(this.insertDate).append(", IS_SENT_COLUMN=false)").toString();
    }
}
