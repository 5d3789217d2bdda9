/*
 * Runs a Room query for settings and rules, with the type chosen at construction deciding how the
 * first row is read. Type 0 builds a full SettingsRulesTable and type 1 returns a nullable
 * Integer. Type 2 fills a SettingsRow and every other type fills a RulesColumn. Every mode reads
 * only the first row and returns null when there is none. Each mode closes the cursor and releases
 * the query in a finally block.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import net.torrerio.sdk.db.TorrerioDb;
import net.torrerio.sdk.db.settingsrules.SettingsRulesTable;

public final class SettingsQueryCallable implements Callable {

    public final int type;
    public final DeviceRepository holder;
    public final RoomSQLiteQuery query;

    public SettingsQueryCallable(DeviceRepository settingsDao, RoomSQLiteQuery roomQuery, int n) {
        this.type = n;
        this.holder = settingsDao;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        TorrerioDb database;
        RoomSQLiteQuery query;
        Object result;
        String json;
        String eTag;
        Cursor query2;
        // Column index 0, used by the modes that read by position instead of by name.
        int defaultInt = 0;
        switch (this.type) {
            case 0:
                database = this.holder.database;
                query = this.query;
                query2 = DBUtil.query(database, query, false);
                try {
                    // Columns are looked up by name, so the SELECT order does not matter here,
                    // unlike the positional modes below.
                    int columnIndex5 = CursorUtil.getColumnIndex(query2, "ID");
                    int columnIndex6 = CursorUtil.getColumnIndex(query2, "JSON_SETTINGS");
                    int columnIndex7 = CursorUtil.getColumnIndex(query2, "JSON_RULES");
                    int columnIndex8 = CursorUtil.getColumnIndex(query2, "ETAG_SETTINGS");
                    int columnIndex9 = CursorUtil.getColumnIndex(query2, "ETAG_RULES");
                    // Only the first row is used; any further rows are ignored.
                    if (query2.moveToFirst()) {
                        int id = query2.getInt(columnIndex5);
                        // A NULL column maps to null rather than an empty string, and the same
                        // holds for the other three text columns.
                        String jsonSettings = query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6);
                        String jsonRules;
                        if (query2.isNull(columnIndex7)) {
                            jsonRules = null;
                        } else {
                            jsonRules = query2.getString(columnIndex7);
                        }
                        result = new SettingsRulesTable(id, jsonSettings, jsonRules, query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8), query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9));
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    query2.close();
                    // release returns the query to Room's pool, so the query object must not be
                    // reused afterwards and each instance serves one call.
                    query.release();
                }
            case 1:
                database = this.holder.database;
                query = this.query;
                query2 = DBUtil.query(database, query, false);
                try {
                    if (query2.moveToFirst()) {
                        if (query2.isNull(defaultInt)) {
                            result = null;
                        } else {
                            // The int is boxed. A stored 0 returns 0, but a NULL value and an
                            // empty result both return null and cannot be told apart.
                            result = query2.getInt(defaultInt);
                        }
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    query2.close();
                    query.release();
                }
            case 2:
                database = this.holder.database;
                query = this.query;
                query2 = DBUtil.query(database, query, false);
                try {
                    if (query2.moveToFirst()) {
                        if (query2.isNull(defaultInt)) {
                            json = null;
                        } else {
                            json = query2.getString(defaultInt);
                        }
                        // Position 1 must hold the ETag, so the query has to select the JSON
                        // column first and the ETag column second.
                        if (query2.isNull(1)) {
                            eTag = null;
                        } else {
                            eTag = query2.getString(1);
                        }
                        SettingsRow settingsRow = new SettingsRow();
                        settingsRow.jsonSettings = json;
                        settingsRow.eTagSettings = eTag;
                        result = settingsRow;
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    query2.close();
                    query.release();
                }
            default:
                // Any type other than 0, 1 or 2 reads the rules pair into RulesColumn.
                database = this.holder.database;
                query = this.query;
                query2 = DBUtil.query(database, query, false);
                try {
                    if (query2.moveToFirst()) {
                        if (query2.isNull(defaultInt)) {
                            json = null;
                        } else {
                            json = query2.getString(defaultInt);
                        }
                        if (query2.isNull(1)) {
                            eTag = null;
                        } else {
                            eTag = query2.getString(1);
                        }
                        RulesColumn rulesColumn = new RulesColumn();
                        rulesColumn.jsonRules = json;
                        rulesColumn.eTagRules = eTag;
                        result = rulesColumn;
                    } else {
                        result = null;
                    }
                    return result;
                } finally {
                    query2.close();
                    query.release();
                }
        }
    }
}
