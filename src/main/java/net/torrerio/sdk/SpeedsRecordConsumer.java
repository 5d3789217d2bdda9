/*
 * Consumer that converts each ApplicationsSpeedsTable row it receives through SpeedDbHelper, using
 * the captured NetworkContext. The same list instance goes to every call, so results can build up
 * across items.
 */
package net.torrerio.sdk;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.torrerio.sdk.db.applicationSpeeds.ApplicationsSpeedsTable;

public final class SpeedsRecordConsumer implements Consumer {

    public final NetworkContext networkContext;
    public final List speeds;

    public SpeedsRecordConsumer(NetworkContext networkContext, ArrayList list) {

        this.networkContext = networkContext;
        this.speeds = list;
    }

    @Override
    public final void accept(Object obj) {

        ApplicationsSpeedsTable applicationsSpeedsTable = (ApplicationsSpeedsTable) obj;
        SpeedDbHelper.convertAppSpeed(networkContext, (ArrayList) speeds, applicationsSpeedsTable);
    }
}
