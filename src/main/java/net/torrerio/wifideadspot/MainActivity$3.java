/*
 * Handles the No button of the first-launch help-video prompt: it only dismisses the dialog, so no
 * video is opened.
 */
package net.torrerio.wifideadspot;

import android.content.DialogInterface;

class MainActivity$3 implements DialogInterface.OnClickListener
{
    final MainActivity activity;

    public MainActivity$3(final MainActivity wifiActivity) {
        this.activity = wifiActivity;
    }

    public void onClick(DialogInterface dialog, int which)
    {
        dialog.dismiss();
    }

}
