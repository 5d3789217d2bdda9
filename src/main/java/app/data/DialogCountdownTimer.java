/*
 * Countdown that ticks once a second and, while running, shows the remaining seconds on the
 * primary button. When it finishes, it enables that button with the OK label. It also shows the
 * secondary button if the notification allows cancelling and the tertiary button if reminders are
 * enabled. dialogHolder.action must be a PushNotification and dialog an AlertDialog, or a
 * ClassCastException is thrown.
 */
package app.data;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import app.core.DialogHolder;

import net.torrerio.sdk.R;

public final class DialogCountdownTimer extends CountDownTimer {

    public final DialogHolder dialogHolder;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final Button tertiaryButton;

    public DialogCountdownTimer(DialogHolder dialogHolder, long millisInFuture, Button positiveButton, Button negativeButton, Button neutralButton) {
        super(millisInFuture, 1000L);

        this.dialogHolder = dialogHolder;
        this.primaryButton = positiveButton;
        this.secondaryButton = negativeButton;
        this.tertiaryButton = neutralButton;
    }

    @Override
    public final void onFinish() {
        primaryButton.setEnabled(true);
        primaryButton.setText(android.R.string.ok);
        if (((PushNotification) dialogHolder.action).cancelActive) {
            secondaryButton.setVisibility(View.VISIBLE);
        }
        if (((PushNotification) dialogHolder.action).enableReminder) {
            tertiaryButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Resources resources;
        String text;
        resources = ((AlertDialog) dialogHolder.dialog).getContext().getResources();
        // Integer division truncates, so 4500 ms left shows 4.
        text = resources.getString(R.string.vlx_wait_seconds, millisUntilFinished / 1000L);
        primaryButton.setText(text);
    }
}
