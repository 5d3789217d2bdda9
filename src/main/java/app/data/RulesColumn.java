/*
 * Holds a rules JSON string and its ETag with value equality over both fields, either of which may
 * be null.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

public final class RulesColumn {
    /**
     * Both fields are mutable and feed equals and hashCode, so changing them while the object sits
     * in a hash set breaks lookups.
     */
    public String jsonRules;
    public String eTagRules;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesColumn)) {
            return false;
        }
        RulesColumn rulesColumn = (RulesColumn) other;
        String otherJsonRules = rulesColumn.jsonRules;
        String jsonRules = this.jsonRules;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(jsonRules, otherJsonRules)) {
            return false;
        }
        String eTagRules = this.eTagRules;
        String otherETagRules = rulesColumn.eTagRules;
        if (!Intrinsics.areEqual(eTagRules, otherETagRules)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String jsonRules = this.jsonRules;
        // Nulls hash as 0; jsonRules "a" with a null eTagRules gives 97 * 31 + 0 = 3007.
        int result = (jsonRules == null ? 0 : jsonRules.hashCode()) * 31;
        String eTagRules = this.eTagRules;
        return result + (eTagRules == null ? 0 : eTagRules.hashCode());
    }

    @Override
    public final String toString() {
        // Prints nulls as "null" inside the RulesColumn(...) form.
        StringBuilder builder = new StringBuilder("RulesColumn(jsonRules=");
        String jsonRules = this.jsonRules;
        builder.append(jsonRules);
        builder.append(", eTagRules=");
        String eTagRules = this.eTagRules;
        builder.append(eTagRules);
        builder.append(')');
        return builder.toString();
    }
}
