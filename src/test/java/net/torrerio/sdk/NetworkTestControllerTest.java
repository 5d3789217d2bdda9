package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import net.torrerio.stubs.LegacyWebService;
import net.torrerio.stubs.SpeedTestServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTestControllerTest {

    private static SpeedTestConfig order(String type, String host, String count) {
        SpeedTestConfig config = new SpeedTestConfig();
        config.testType = type;
        config.url = host;
        config.duration = count;
        return config;
    }

    private static void waitFor(long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void runsTheOrderedTestAndPostsItsResultAndStatus() throws Exception {
        SpeedTestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TORRERIO_SDK", 0).edit().putString("web_service_endpoint", "https://api.example/").commit();
        NetworkTestController controller = NetworkTestController.getInstance(app);
        SpeedTestServer.posts.clear();
        LegacyWebService.posts.clear();

        // Types the controller does not know (7 to 10) start nothing.
        controller.onSessionEvent(order("9", "127.0.0.1", "2"), "session-9");
        controller.onSessionEvent(order("3", "127.0.0.1", "2"), "session-3");
        waitFor(4000);
        System.out.println("posts: " + SpeedTestServer.posts);
        assertEquals(1, SpeedTestServer.posts.size());
        JSONObject ping = new JSONObject(SpeedTestServer.posts.get(0));
        assertEquals("session-3", ping.getString("testId"));
        assertEquals(2, ping.getJSONArray("delays").length());
        // An ordered ISP ping has no listener, and posts its delays too.
        controller.onSessionEvent(order("5", "127.0.0.1", "2"), "session-5");
        waitFor(4000);
        assertEquals(2, SpeedTestServer.posts.size());
        assertEquals("session-5", new JSONObject(SpeedTestServer.posts.get(1)).getString("testId"));

        controller.onStatus("tx-42");
        waitFor(2000);
        System.out.println("status post: " + LegacyWebService.posts.get(0).json);
        assertEquals("/w/device/status", LegacyWebService.posts.get(0).path);
        assertEquals("tx-42", LegacyWebService.posts.get(0).json.getString("transactionId"));
        try {
            controller.onSessionEvent(order("download", null, null), "session-x");
            fail("a type that is no number is refused");
        } catch (NumberFormatException expected) {
            // as the server's order cannot be read
        }
    }
}
