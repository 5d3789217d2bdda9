/*
 * A Room migration between two given schema versions whose migrate step leaves the database
 * unchanged.
 */
package app.db.inserts;

public final class NoOpMigration extends androidx.room.migration.Migration {
    public NoOpMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {

    }
}
