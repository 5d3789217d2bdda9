/*
 * Consumer that folds each accepted item into the captured collection through SpeedDbHelper: kind
 * 0 adds a RecordPayload to an ArrayList, and any other kind appends AppStateData to a JSONArray.
 * The item and collection types must match the kind, or the casts throw.
 */
package net.torrerio.sdk;

import app.data.AppStateData;
import app.data.RecordPayload;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;

public final class IterableConsumer implements Consumer {

    public final int kind;
    public final Iterable items;

    public IterableConsumer(Iterable itr, int i) {
        this.kind = i;
        this.items = itr;
    }

    @Override
    public final void accept(Object obj) {

        Object source = items;
        switch(kind) {
            case 0:
                SpeedDbHelper.addSpeedRecord((ArrayList) source, (RecordPayload) obj);
                return;
            default:
                SpeedDbHelper.appendSpeedJson((JSONArray) source, (AppStateData) obj);
        }
    }
}
