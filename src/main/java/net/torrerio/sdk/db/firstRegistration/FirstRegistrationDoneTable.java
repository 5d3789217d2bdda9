/*
 * Wraps a single int, registrationDone, as an immutable value, with equality and hashing based on
 * that int.
 */
package net.torrerio.sdk.db.firstRegistration;

public final class FirstRegistrationDoneTable {
    private final int registrationDone;

    public FirstRegistrationDoneTable(int registrationDone) {
        this.registrationDone = registrationDone;
    }

    public final int getRegistrationDone() {return this.registrationDone;}

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof FirstRegistrationDoneTable)) return false;
        final FirstRegistrationDoneTable other = (FirstRegistrationDoneTable) o;
        if (this.registrationDone != other.registrationDone) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns its argument unchanged, so a table holding 1 hashes to 1.
        int result = Integer.hashCode(this.registrationDone);
        return result;
    }

    @Override
    public String toString() {
        return "FirstRegistrationDoneTable(registrationDone=" + this.registrationDone + ")";
    }
}
