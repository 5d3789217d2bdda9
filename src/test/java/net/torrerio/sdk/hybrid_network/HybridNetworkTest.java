package net.torrerio.sdk.hybrid_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.telephony.TelephonyManager;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import net.torrerio.sdk.hybrid_common.Command;
import net.torrerio.sdk.hybrid_common.CommonSettings;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPreferences;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.ServiceCallDateFactory;
import net.torrerio.sdk.hybrid_core_models.CustomerIdJson;
import net.torrerio.sdk.hybrid_core_models.DeviceInfo;
import net.torrerio.sdk.hybrid_core_models.SegmentInfoJson;
import net.torrerio.sdk.hybrid_core_models.SettingsJson;
import net.torrerio.sdk.hybrid_core_models.VSkor;
import net.torrerio.sdk.hybrid_network.api.NetworkApi;
import net.torrerio.sdk.hybrid_network.api.NetworkEventBus;
import net.torrerio.sdk.hybrid_network.api.events.BLEvent;
import net.torrerio.sdk.hybrid_network.api.events.CustomerIdEvent;
import net.torrerio.sdk.hybrid_network.api.events.DeviceRegisterEvent;
import net.torrerio.sdk.hybrid_network.api.events.FirstRegisterEvent;
import net.torrerio.sdk.hybrid_network.api.events.NetworkEvent;
import net.torrerio.sdk.hybrid_network.api.events.SegmentEvent;
import net.torrerio.sdk.hybrid_network.api.events.VSkorEvent;
import net.torrerio.sdk.hybrid_network.downloadServices.events.SettingsEvent;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import net.torrerio.stubs.HybridApiStub;
import net.torrerio.stubs.SpeedTestServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The jobs in order: gates stay open after failures, then first register, daily, events, settings. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HybridNetworkTest {
    private static final String BASE = "https://api.example/";
    private static Context lastContext;
    private Context context;
    private HybridPreferences prefs;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreProvider.install();
        SpeedTestServer.start();
        HybridApiStub.reset();
        context = RuntimeEnvironment.getApplication();
        if (lastContext == null) {
            lastContext = context;
            clearStore();
        }
        Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperatorName("Torrerio Mobile");
        prefs = HybridPref.getInstance();
        prefs.saveLicenceKey(context, "LICENCE-7");
        prefs.setCloudEnabled(context, true);
        NetworkApi.INSTANCE.collectNetworkEvents(context);
        Field hub = NetworkEventBus.class.getDeclaredField("eventHub");
        hub.setAccessible(true);
        MutableSharedFlow<?> flow = (MutableSharedFlow<?>) hub.get(null);
        waitFor(() -> flow.getSubscriptionCount().getValue() > 0);
    }

    /** The data store outlives each class in the shared sandbox: start and leave it without our values. */
    @AfterClass
    public static void leave() throws Exception {
        NetworkApi.INSTANCE.cancelNetworkEvents();
        clearStore();
    }

    private static void clearStore() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                HybridPrefImpKt.getVlxHybridDataStore(lastContext), (p, c2) -> {
                    MutablePreferences store = (MutablePreferences) p;
                    for (Preferences.Key<?> key : new ArrayList<>(store.asMap().keySet())) {
                        if (!key.getName().contains("device_id")) {
                            store.remove(key);
                        }
                    }
                    return Unit.INSTANCE;
                }, (Continuation) c));
    }

    private static void post(NetworkEvent event) throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> NetworkEventBus.INSTANCE.postEvent(event, (Continuation) c));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    private static List<HybridApiStub.Post> at(String path) {
        return HybridApiStub.posts.stream().filter(p -> p.path.equals(path)).collect(Collectors.toList());
    }

    @Test
    public void a_failedPostsReachTheCallerAsErrorsAndLeaveTheGatesOpen() throws Exception {
        HybridApiStub.status = 500;
        JSONObject json = new DeviceInfo().toJSon(context);
        VlxResult first = new FirstRegisterGZipPostService(json, BASE + "sdk/activity/register", true, null).execute(context);
        VlxResult daily = new DailyGZipPostService(json, BASE + "sdk/activity/register", true, null).execute(context);
        assertEquals(ResultState.ERROR, first.getStatus());
        assertTrue(daily.getMessage(), daily.getMessage().endsWith("Error Code: 500"));
        assertFalse(prefs.isFirstRegisterDone(context));
        assertEquals("", prefs.getServiceCallDate(context,
                ServiceCallDateFactory.INSTANCE.getService(net.torrerio.sdk.hybrid_common.Command$DeviceEvent.INSTANCE.getDEVICE_REGISTER())));
        // an I/O error: nothing listens on this port
        VlxResult io = new GZipPostService("http://127.0.0.1:9/x", json, true, null).sendData();
        assertEquals(ResultState.ERROR, io.getStatus());
        assertTrue(io.getMessage(), io.getMessage().contains("ConnectException"));
    }

    @Test
    public void b_firstRegisterGoesOnceAndReleasesTheQueuedEvents() throws Exception {
        post(new CustomerIdEvent(new CustomerIdJson("CUST-1", "REGISTER_CUSTOMER_ID")));
        Thread.sleep(300);
        assertTrue(HybridApiStub.posts.isEmpty());
        post(new FirstRegisterEvent(new DeviceInfo()));
        waitFor(() -> at("/sdk/activity/customer-register").size() == 1);
        assertEquals("/sdk/activity/register", HybridApiStub.posts.get(0).path);
        assertTrue(HybridApiStub.posts.get(0).encrypted);
        assertEquals("LICENCE-7", HybridApiStub.posts.get(0).json.getString("licenceKey"));
        assertTrue(prefs.isFirstRegisterDone(context));
        // a second first register is not sent; the event after it is
        post(new FirstRegisterEvent(new DeviceInfo()));
        post(new VSkorEvent(new VSkor(Command.INSTANCE.getVSKOR_DATA(), 1, 0.5, "LOW", 1_000L)));
        waitFor(() -> at("/sdk/activity/vskor").size() == 1);
        assertEquals(1, at("/sdk/activity/register").size());
    }

    @Test
    public void c_dailyPostsGoOutOncePerDay() throws Exception {
        for (int i = 0; i < 2; i++) {
            post(new DeviceRegisterEvent(new DeviceInfo()));
            post(new SegmentEvent(new SegmentInfoJson(new JSONArray().put("S1"))));
            waitFor(() -> at("/sdk/activity/register").size() == 1 && at("/sdk/activity/segmentation-data").size() == 1);
            Thread.sleep(1000);
        }
        assertEquals(2, HybridApiStub.posts.size());
        assertEquals("S1", at("/sdk/activity/segmentation-data").get(0).json.getJSONArray("segments").getString(0));
    }

    @Test
    public void d_eachEventReachesItsPathWithItsJson() throws Exception {
        post(new CustomerIdEvent(new CustomerIdJson("CUST-2", "REGISTER_CUSTOMER_ID")));
        post(new VSkorEvent(new VSkor(Command.INSTANCE.getVSKOR_DATA(), 712, 0.8, "V2", 1_500_000L)));
        post(new BLEvent(new JSONObject().put("command", "PAIRED_DEVICES").put("devices", new JSONArray().put("AA:01"))));
        post(new BLEvent(new JSONObject().put("command", "SCANNED_DEVICES").put("devices", new JSONArray().put("BB:02"))));
        waitFor(() -> HybridApiStub.posts.size() == 4);
        assertEquals("CUST-2", at("/sdk/activity/customer-register").get(0).json.getString("customerId"));
        assertEquals(712, at("/sdk/activity/vskor").get(0).json.getInt("vskor"));
        assertEquals("AA:01", at("/sdk/activity/paired-devices").get(0).json.getJSONArray("devices").getString(0));
        assertEquals("BB:02", at("/sdk/activity/scanned-devices").get(0).json.getJSONArray("devices").getString(0));
    }

    @Test
    public void e_settingsAreStoredWithTheirETagAndA304KeepsThem() throws Exception {
        JSONObject params = new SettingsJson().toJSon(context);
        NetworkApi.INSTANCE.getSettings(context, new SettingsEvent(params));
        waitFor(() -> HybridApiStub.etag.equals(prefs.loadETag(context)) && prefs.getSettings(context).contains("enableSendRawData"));
        String query = HybridApiStub.settingsRequests.get(0);
        assertTrue(query, query.startsWith("licence=LICENCE-7&clientDeviceId=" + prefs.getUniqueDeviceId(context) + "&applicationCode=ANDROID&osVersion="));
        assertTrue(CommonSettings.INSTANCE.getENABLE_SEND_RAW_DATA());

        HybridApiStub.settings = "{\"settings\":{\"enableSendRawData\":false}}";
        String again = download(params);
        assertEquals("", again);
        assertTrue(HybridApiStub.settingsRequests.get(1).endsWith(" " + HybridApiStub.etag));
        assertEquals(HybridApiStub.etag, prefs.loadETag(context));
        assertTrue(prefs.getSettings(context).contains("\"enableSendRawData\":true"));
        // A later start of the SDK asks for them again.
        NetworkApi.INSTANCE.getSettings(context, new SettingsEvent(params));
        waitFor(() -> HybridApiStub.settingsRequests.size() == 3);

        // A new tag whose body does not decrypt is not kept, so the next request gets the body.
        HybridApiStub.etag = "\"settings-2\"";
        HybridApiStub.settingsReply = "plain".getBytes();
        assertEquals("", download(params));
        assertEquals("\"settings-1\"", prefs.loadETag(context));
        HybridApiStub.settingsReply = null;
        assertTrue(download(params).contains("\"enableSendRawData\":false"));
        assertEquals("\"settings-2\"", prefs.loadETag(context));
    }

    private String download(JSONObject params) throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(new SettingsEvent(params).download(context), (Continuation) c));
    }

    @Test
    public void f_encryptionSwitchedOffBySettingsSendsPlainGzip() throws Exception {
        assertTrue(CommonSettings.INSTANCE.parseSettings("{\"settings\":{\"disableEncryption\":true}}"));
        try {
            post(new VSkorEvent(new VSkor(Command.INSTANCE.getVSKOR_DATA(), 5, 0.1, "HIGH", 2_000L)));
            waitFor(() -> HybridApiStub.posts.size() == 1);
            assertFalse(HybridApiStub.posts.get(0).encrypted);
            assertEquals(5, HybridApiStub.posts.get(0).json.getInt("vskor"));
        } finally {
            CommonSettings.INSTANCE.setUPLOAD_ENCRYPT_RULE(true);
        }
    }
}
