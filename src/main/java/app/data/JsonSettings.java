/*
 * ValueSource holding one string under the fixed key JSON_SETTINGS; equality and hashing depend on
 * that value alone.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class JsonSettings extends ValueSource {
    public String value;

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonSettings)) {
            return false;
        }
        JsonSettings other = (JsonSettings) o;
        // Compares two equal literals, so this branch never returns false and only the value
        // comparison decides.
        if (!"JSON_SETTINGS".equals("JSON_SETTINGS")) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so a null value throws here while equals accepts null.
        return this.value.hashCode() + 71677350;
    }

    @Override
    public final String toString() {
        return "JsonSettings(key=JSON_SETTINGS, value=" + this.value + ')';
    }
}
