package app.data;

import androidx.room.RoomSQLiteQuery;

import java.util.Date;
import java.util.List;

import net.torrerio.sdk.db.TorrerioDb;

/**
 * DAO over APPLICATIONS_SPEEDS and ALL_APP_SPEEDS together (TorrerioDb.getAggregatedSpeedDao):
 * the traffic sums per application, read by RegionQueryTask.
 */
public final class ConfigRepository {
    public final TorrerioDb database;
    public final SdkTraceListener converters = new SdkTraceListener();

    public ConfigRepository(TorrerioDb database) {
        this.database = database;
    }

    /** Sums per application and network of the rows inserted after date, largest first. */
    public final List getAggregatedSpeeds(Date date) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT UID_NAME,APPLICATION_LABEL,SUM(RX_DATA) as TOTAL_RX,SUM(TX_DATA) as TOTAL_TX,NETWORK_TYPE FROM (SELECT INSERT_DATE,UID_NAME,APPLICATION_LABEL,RX_DATA,TX_DATA,NETWORK_TYPE FROM APPLICATIONS_SPEEDS UNION ALL SELECT INSERT_DATE,UID_NAME,APPLICATION_LABEL,RX_DATA,TX_DATA,NETWORK_TYPE FROM ALL_APP_SPEEDS) WHERE INSERT_DATE > ? GROUP BY UID_NAME,NETWORK_TYPE ORDER BY SUM(RX_DATA+TX_DATA) DESC", 1);
        query.bindLong(1, converters.dateToTimestamp(date));
        return (List) new RegionQueryTask(this, query, 0).call();
    }
}
