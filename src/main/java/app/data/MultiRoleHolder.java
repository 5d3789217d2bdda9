package app.data;

/**
 * Carries one value from the step that produces it to the step that reads it. The token check
 * passes the signed part of a token through it.
 */
public final class MultiRoleHolder {
    public final Object value;

    public MultiRoleHolder(Object value) {
        this.value = value;
    }
}
