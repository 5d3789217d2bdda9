package net.torrerio.sdk;

import android.app.Activity;
import android.os.Bundle;

import app.data.DialogAction;
import app.data.PushNotification;

/** The promotion overlay of a push ("push_notification"): its page and image, for its waitTime. */
public final class PromotionDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogAction action = new DialogAction(this, getIntent().getParcelableExtra("push_notification"), 2);
        action.f();
        action.i();
    }
}
