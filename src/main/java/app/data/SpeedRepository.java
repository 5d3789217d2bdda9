/*
 * Groups the data-access helpers for one TorrerioDb. Each adapter and query provider is
 * constructed against that database, and the insert and update adapters also receive this
 * repository. A new SdkTraceListener is created as the date converter for each repository.
 */
package app.data;

import core.CoreAdapter;
import app.db.inserts.EntityUpdateAdapter;
import app.db.inserts.MultiInsertAdapter;
import net.torrerio.sdk.db.TorrerioDb;

public final class SpeedRepository {
    public final SdkTraceListener dateConverter = new SdkTraceListener();
    public final MultiInsertAdapter inputEventLifecycle;
    public final TorrerioDb database;
    public final DeleteQueryProvider trafficDao2;

    /**
     * Every helper built here shares the given TorrerioDb; only inputEventLifecycle and
     * trafficDao2 are kept as fields.
     */
    public SpeedRepository(TorrerioDb torrerioDb) {
        this.database = torrerioDb;
        this.inputEventLifecycle = new MultiInsertAdapter(this, torrerioDb, 3);
        new CoreAdapter(torrerioDb, false, 10);
        new EntityUpdateAdapter(this, torrerioDb, 3);
        this.trafficDao2 = new DeleteQueryProvider(torrerioDb, 24);
        new DeleteQueryProvider(torrerioDb, 25);
    }
}
