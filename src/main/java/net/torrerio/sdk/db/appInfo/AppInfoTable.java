/*
 * Holds one app's record: a DeviceTimestampEntity base, an int uid, a uid name, a label and a
 * source directory. The constructor rejects a null base entity, uid name or label, so equality,
 * hashing and toString use them directly; only sourceDir may be null. Equality compares all five
 * fields, and toString labels them with column-style names.
 */
package net.torrerio.sdk.db.appInfo;

import app.data.DeviceTimestampEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoTable {
    private final DeviceTimestampEntity baseEntity;
    private final int uid;
    private String uidName;
    private final String label;
    private String sourceDir;

    public AppInfoTable(DeviceTimestampEntity baseEntity, int uid, String uidName, String label, String sourceDir) {
        Intrinsics.checkNotNullParameter(baseEntity, "baseEntity");
        // The check names passed here are column-style strings, so a null uidName or label is
        // reported as UID_NAME_COLUMN or LABEL_COLUMN rather than as the parameter name.
        Intrinsics.checkNotNullParameter(uidName, "UID_NAME_COLUMN");
        Intrinsics.checkNotNullParameter(label, "LABEL_COLUMN");
        this.baseEntity = baseEntity;
        this.uid = uid;
        this.uidName = uidName;
        this.label = label;
        this.sourceDir = sourceDir;
    }

    public final DeviceTimestampEntity getBaseEntity() {return this.baseEntity;}

    public final int getUid() {return this.uid;}

    public final String getLabel() {return this.label;}

    public final String getSourceDir() {return this.sourceDir;}

    public final String getUidName() {return this.uidName;}


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppInfoTable)) return false;
        AppInfoTable that = (AppInfoTable) other;
        if (!Intrinsics.areEqual(this.baseEntity, that.baseEntity)) return false;
        if (this.uid != that.uid) return false;
        if (!Intrinsics.areEqual(this.uidName, that.uidName)) return false;
        if (!Intrinsics.areEqual(this.label, that.label)) return false;
        return Intrinsics.areEqual(this.sourceDir, that.sourceDir);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order base, uid, uidName, label and sourceDir, and the running
        // total is multiplied by 31 after each one. A null sourceDir adds 0.
        int result = baseEntity.hashCode() * 31;
        result = (Integer.hashCode(uid) + result) * 31;
        result = (result + uidName.hashCode()) * 31;
        result = (result + label.hashCode()) * 31;
        result = result + (sourceDir == null ? 0 : sourceDir.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("AppInfoTable(baseEntity=").append(baseEntity)
                .append(", UID_COLUMN=").append(uid)
                .append(", UID_NAME_COLUMN=").append(uidName)
                .append(", LABEL_COLUMN=").append(label)
                .append(", SOURCE_DIR_COLUMN=").append(sourceDir).append(')').toString();
    }

}
