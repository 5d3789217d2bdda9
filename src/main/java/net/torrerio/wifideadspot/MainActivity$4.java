/*
 * Handles the Yes button of the help-video prompt: it dismisses the dialog, then plays the video
 * through the static showHelpVideo bridge.
 */
package net.torrerio.wifideadspot;

import android.content.DialogInterface;

class MainActivity$4 implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    public MainActivity$4(final MainActivity wifiActivity) {
        this.activity = wifiActivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
        MainActivity.showHelpVideo(activity);
    }

}
