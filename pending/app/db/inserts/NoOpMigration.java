package app.db.inserts;

public final class NoOpMigration extends r0.a_2 {
    public NoOpMigration(int from, int to) {
        super(from, to);
    }

    @Override
    public final void a(v0.c_2 database) {

    }
}
