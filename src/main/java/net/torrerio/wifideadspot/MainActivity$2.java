/*
 * Settings-download listener given to initNetworkTest by initNetworkSpeedManager; nothing happens
 * when the download finishes, because onSettingsDownloaded is empty.
 */
package net.torrerio.wifideadspot;

import net.torrerio.sdk.SettingsDownloadListener;

class MainActivity$2 implements SettingsDownloadListener
{
    final MainActivity activity;

    public MainActivity$2(final MainActivity wifiActivity) {
        this.activity = wifiActivity;
    }

    @Override
    public void onSettingsDownloaded() {

    }
}
