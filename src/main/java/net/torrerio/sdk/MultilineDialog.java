package net.torrerio.sdk;

import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import app.data.DialogAction;
import app.data.PushNotification;

/**
 * The screen of a dialog push ("push_notification"): DialogAction of the type its launchType
 * names; any other launchType gets the title/message prompt.
 */
public final class MultilineDialog extends Activity {
    static final List<String> TYPES = Arrays.asList("confirm", "html_dialog", "promotion", "save_password");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushNotification push = getIntent().getParcelableExtra("push_notification");
        DialogAction action = new DialogAction(this, push, TYPES.indexOf(push.launchType));
        action.f();
        action.i();
    }
}
