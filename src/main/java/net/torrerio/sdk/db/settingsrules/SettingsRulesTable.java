/*
 * Holds settings JSON and rules JSON, with their ETag strings, under an int id. The full
 * constructor takes every value and rejects only a null eTagRules. The mask constructor swaps in
 * defaults for selected fields, and the no-argument constructor calls it with every bit set. The
 * static copy builds a new table that mixes an existing table's values with new ones under a bit
 * mask.
 */
package net.torrerio.sdk.db.settingsrules;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsRulesTable {
    private final int id;
    private String jsonSettings;
    private String jsonRules;
    private String eTagSettings;
    private String eTagRules;

    // Every field takes its default value.
    public SettingsRulesTable() {
        // Mask 31 sets all five bits, so the mask constructor yields id 1 and an empty string for
        // each of the four strings, and the null arguments are never used.
        this(null, null, null, null, 31);
    }

    // A set bit in mask keeps the table's value for that field; a clear bit takes the argument (the id becomes 0).
    public static SettingsRulesTable copy(SettingsRulesTable table, String jsonSettings, String jsonRules, String eTagSettings, String eTagRules, int mask) {
        // Example: mask 30 keeps all four strings of table but gives id 0, mask 31 returns an
        // equal copy, and mask 0 takes every argument.
        int newId = (mask & 1) != 0 ? table.id : 0;
        String newJsonSettings = (mask & 2) != 0 ? table.jsonSettings : jsonSettings;
        String newJsonRules = (mask & 4) != 0 ? table.jsonRules : jsonRules;
        String newETagSettings = (mask & 8) != 0 ? table.eTagSettings : eTagSettings;
        String newETagRules = (mask & 16) != 0 ? table.eTagRules : eTagRules;
        // The check runs on the chosen value, so a null eTagRules argument fails only when bit 16
        // is clear.
        Intrinsics.checkNotNullParameter(newETagRules, "eTagRules");
        return new SettingsRulesTable(newId, newJsonSettings, newJsonRules, newETagSettings, newETagRules);
    }

    public SettingsRulesTable(int id, String jsonSettings, String jsonRules, String eTagSettings, String eTagRules) {
        Intrinsics.checkNotNullParameter(eTagRules, "eTagRules");
        this.id = id;
        this.jsonSettings = jsonSettings;
        this.jsonRules = jsonRules;
        this.eTagSettings = eTagSettings;
        this.eTagRules = eTagRules;
    }

    /**
     * Here a set bit gives the default, id 1 or an empty string, and a clear bit takes the
     * argument, with id 0 for the id. With mask 0 the eTagRules argument must therefore be
     * non-null, while with bit 16 set any eTagRules argument is ignored.
     */
    public SettingsRulesTable(String jsonSettings, String jsonRules, String eTagSettings, String eTagRules, int mask) {
        this((mask & 1) != 0 ? 1 : 0, (mask & 2) != 0 ? "" : jsonSettings,
                (mask & 4) != 0 ? "" : jsonRules, (mask & 8) != 0 ? "" : eTagSettings, (mask & 16) != 0 ? "" : eTagRules);
    }

    public final String getETagSettings() {return this.eTagSettings;}

    public final int getId() {return this.id;}

    public final String getJsonRules() {return this.jsonRules;}

    public final String getJsonSettings() {return this.jsonSettings;}

    public final String getETagRules() {return this.eTagRules;}

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.jsonSettings == null ? 0 : this.jsonSettings.hashCode());
        result = result * 31 + (this.jsonRules == null ? 0 : this.jsonRules.hashCode());
        result = result * 31 + (this.eTagSettings == null ? 0 : this.eTagSettings.hashCode());
        // eTagRules is hashed without a null test because every constructor ensures it is
        // non-null.
        result = result * 31 + this.eTagRules.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsRulesTable)) return false;
        SettingsRulesTable that = (SettingsRulesTable) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.jsonSettings, that.jsonSettings)) return false;
        if (!Intrinsics.areEqual(this.jsonRules, that.jsonRules)) return false;
        if (!Intrinsics.areEqual(this.eTagSettings, that.eTagSettings)) return false;
        return Intrinsics.areEqual(this.eTagRules, that.eTagRules);
    }


    @Override
    public String toString() {
        return new StringBuilder("SettingsRulesTable(id=").append(this.id)
                .append(", jsonSettings=").append(this.jsonSettings).append(", jsonRules=").append(this.jsonRules)
                .append(", eTagSettings=").append(this.eTagSettings).append(", eTagRules=").append(this.eTagRules).append(')').toString();
    }
}
