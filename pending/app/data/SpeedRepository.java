package app.data;

import app.core.SqlAdapter;
import app.core.SqlStatement;
import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.InputEventLifecycle;
import net.torrerio.sdk.db.TorrerioDb;

public final class SpeedRepository {
    public final SdkTraceListener dateConverter = new SdkTraceListener();
    public final InputEventLifecycle inputEventLifecycle;
    public final TorrerioDb database;
    public final SqlStatement trafficDao2;

    /**
     * Every helper built here shares the given TorrerioDb; only inputEventLifecycle and
     * trafficDao2 are kept as fields.
     */
    public SpeedRepository(TorrerioDb torrerioDb) {
        this.database = torrerioDb;
        this.inputEventLifecycle = new InputEventLifecycle(this, torrerioDb, 3);
        new SqlAdapter(torrerioDb, false, 10);
        new EntityUpdateAdapter(this, torrerioDb, 3);
        this.trafficDao2 = new SqlStatement(torrerioDb, 24);
        new SqlStatement(torrerioDb, 25);
    }
}
