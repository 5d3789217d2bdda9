package net.torrerio.sdk.core.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import net.torrerio.sdk.core.api.Torrerio;
import net.torrerio.sdk.core.api.TorrerioConfig;
import net.torrerio.sdk.core.deviceId.CoreDeviceIdProvider;
import net.torrerio.sdk.hybrid_common.Command;
import net.torrerio.sdk.hybrid_common.Command$DeviceEvent;
import net.torrerio.sdk.hybrid_common.Command$UserEvent;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import net.torrerio.stubs.CoreWebService;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

/** Job 3: the three workers post register, customer-register and the score upload to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WorkersPostTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        AndroidKeyStoreProvider.install();
        SpeedTestServer.start();
        CoreWebService.posts.clear();
        CoreWebService.status = 200;
        context = RuntimeEnvironment.getApplication();
        // work-testing is not served: its set-up, work-runtime's manager on an in-memory database
        // with synchronous executors.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder()
                .setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
        Robolectric.setupContentProvider(CoreDeviceIdProvider.class,
                "net.torrerio.sdk.DeviceIdProvider.net.torrerio.wifideadspot");
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    private JSONObject posted(String path) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            for (CoreWebService.Post post : CoreWebService.posts) {
                if (post.path.equals(path)) {
                    return post.json;
                }
            }
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("nothing posted to " + path);
    }

    @Test
    public void initializeLeadsTheWorkersToPostTheirPayloads() throws Exception {
        Torrerio.getInstance().initialize(new TorrerioConfig.Builder().context(context)
                .licenceKey("LICENCE-42").customerId("customer-42").build());

        JSONObject register = posted("/register");
        assertEquals(Command$DeviceEvent.INSTANCE.getDEVICE_REGISTER(), register.getString("command"));
        assertEquals("a1b2c3d4e5f60718", register.getString("deviceId"));
        assertEquals(Build.MODEL, register.getString("deviceModel"));
        assertEquals(-1, register.getLong("totalMemory"));

        JSONObject customer = posted("/customer-register");
        assertEquals(Command$UserEvent.INSTANCE.getREGISTER_CUSTOMER_ID(), customer.getString("command"));
        assertEquals("customer-42", customer.getString("customerId"));

        JSONObject score = posted("/vskor-raw");
        assertEquals(Command.INSTANCE.getVSKOR_DATA(), score.getString("command"));
        assertEquals("LICENCE-42", score.getString("licenceKey"));
        assertEquals("a1b2c3d4e5f60718", score.getString("deviceId"));
        assertEquals(Build.MODEL, score.getString("deviceModel"));
        assertTrue(score.getJSONArray("applicationList").toString().contains(context.getPackageName()));
        for (CoreWebService.Post post : CoreWebService.posts) {
            System.out.println("posted " + post.path + " " + post.json);
        }
    }

    @Test
    public void aServerErrorLeavesTheWorkerSucceededAsItOnlyLaunchesTheCall() throws Exception {
        CoreWebService.status = 500;
        Torrerio.getInstance().initialize(new TorrerioConfig.Builder().context(context)
                .licenceKey("LICENCE-42").customerId("customer-7").build());
        assertEquals("customer-7", posted("/customer-register").getString("customerId"));
        WorkInfo info = WorkManager.getInstance(context).getWorkInfosForUniqueWork("CustomerIdWorker").get().get(0);
        assertNotNull(info);
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());
    }
}
