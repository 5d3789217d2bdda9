/*
 * Holds one stored row made of an int id, a json payload and a command string, compared and hashed
 * on all three. The constructor checks that both strings are non-null, and the hash relies on that
 * check.
 */
package net.torrerio.sdk.db.offline;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineTable {
    private int id;
    private final String json;
    private final String command;

    public OfflineTable(int id, String json, String command) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(command, "command");
        this.id = id;
        this.json = json;
        this.command = command;
    }

    public final String getCommand() {return this.command;}

    public final int getId() {return this.id;}

    public final String getJson() {return this.json;}

    @Override
    public boolean equals( Object other) {
        if (this == other) return true;
        if (!(other instanceof OfflineTable)) return false;
        final OfflineTable that = (OfflineTable) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.json, that.json)) return false;
        return Intrinsics.areEqual(this.command, that.command);
    }

    @Override
    public int hashCode() {
        // Example: id 2, json "a" and command "b" give (2 * 31 + 97) * 31 + 98 = 5027.
        int result = Integer.hashCode(this.id) * 31;
        result = (result + this.json.hashCode()) * 31;
        result = result + this.command.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("OfflineTable(id=").append(this.id)
                .append(", json=").append(this.json).append(", command=").append(this.command).append(')').toString();
    }

}
