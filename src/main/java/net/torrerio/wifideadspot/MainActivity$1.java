/*
 * Receives the data-usage callbacks from the SDK options built in runTorrerioService. Completion
 * is only logged, and the accept or decline result is not used.
 */
package net.torrerio.wifideadspot;

import android.util.Log;

import net.torrerio.sdk.DataUsageListener;

class MainActivity$1 implements DataUsageListener
{
    final MainActivity activity;

    public MainActivity$1(final MainActivity wifiActivity) {
        this.activity = wifiActivity;
    }

    @Override
    public void onCompleted() {

        Log.i("vlx", "onCompleted ");
    }

    @Override
    public void onDataUsageResult(boolean isAccepted)
    {

    }

}
