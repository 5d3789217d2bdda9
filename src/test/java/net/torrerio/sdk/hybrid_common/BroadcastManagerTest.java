package net.torrerio.sdk.hybrid_common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastManagerTest {
    public static class Probe extends BroadcastReceiver {
        static String action;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
        }
    }

    @Test
    public void intentReachesTheReceiverClassItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(BroadcastManager.INSTANCE.createIntent(app, Probe.class, "net.torrerio.sdk.TEST"));
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(sent.getComponent().getClassName()).newInstance();
        receiver.onReceive(app, sent);
        assertEquals("net.torrerio.sdk.TEST", Probe.action);
    }
}
