package net.torrerio.sdk.hybrid_core_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.datastore.preferences.core.Preferences;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import net.torrerio.sdk.hybrid_common.Command;
import net.torrerio.sdk.hybrid_common.CommonHybridDateKt;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridDataStore;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPrefImpKt;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPreferences;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.Feature;
import net.torrerio.sdk.hybrid_core_data.datastore.featureLibs.FeatureLibFactory;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.HybridCall;
import net.torrerio.sdk.hybrid_core_data.datastore.serviceCallDates.ServiceCallDateFactory;
import net.torrerio.sdk.hybrid_security.api.KeyStoreSecurity;
import net.torrerio.sdk.hybrid_security.keystore.KeyStoreCrypto;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HybridPrefTest {
    private Context context;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        context = RuntimeEnvironment.getApplication();
    }

    private String storedText() throws Exception {
        Preferences stored = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.first(HybridPrefImpKt.getVlxHybridDataStore(context).getData(), (Continuation) c));
        return stored.asMap().values().toString();
    }

    @Test
    public void eachValueSavedComesBackEncryptedAtRest() throws Exception {
        HybridPreferences prefs = HybridPref.getInstance();
        prefs.saveLicenceKey(context, "LICENCE-42");
        prefs.saveETag(context, "W/etag-7");
        prefs.saveSettings(context, "{\"interval\":60}");
        assertFalse(prefs.isCloudEnabled(context));
        prefs.setCloudEnabled(context, true);
        assertFalse(prefs.isFirstRegisterDone(context));
        prefs.saveFirstRegisterDone(context);

        assertEquals("LICENCE-42", prefs.getLicenceKey(context));
        assertEquals("W/etag-7", prefs.loadETag(context));
        assertEquals("{\"interval\":60}", prefs.getSettings(context));
        assertTrue(prefs.isCloudEnabled(context));
        assertTrue(prefs.isFirstRegisterDone(context));
        String stored = storedText();
        assertTrue(stored.contains(","));
        assertFalse(stored.contains("LICENCE-42"));
        assertFalse(stored.contains("etag-7"));
        assertFalse(stored.contains("interval"));

        // The daily gate: no date until a call is recorded, then today's date.
        HybridCall call = ServiceCallDateFactory.INSTANCE.getService(Command.INSTANCE.getSEGMENT_DATA());
        assertEquals("", prefs.getServiceCallDate(context, call));
        prefs.saveServiceCallDate(context, call);
        assertEquals(CommonHybridDateKt.todayDate(new Date()), prefs.getServiceCallDate(context, call));

        // A feature library reads off until it is set on.
        Feature appList = FeatureLibFactory.INSTANCE.getLib(net.torrerio.sdk.hybrid_common.Command$FeatureLibs.INSTANCE.getAPP_LIST_LIB());
        assertFalse(prefs.isOn(context, appList));
        prefs.setOn(context, appList);
        assertTrue(prefs.isOn(context, appList));

        // The unique id stays; the daily id stays within the day and changes on a new day.
        String unique = prefs.getUniqueDeviceId(context);
        String daily = prefs.getDailyDeviceId(context);
        assertFalse(unique.isEmpty());
        assertEquals(daily, prefs.getDailyDeviceId(context));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> HybridDataStore.INSTANCE.saveDeviceIdCreatedDate(
                HybridPrefImpKt.getVlxHybridDataStore(context), "01-01-2000", KeyStoreSecurity.getInstance(), (Continuation) c));
        String nextDaily = prefs.getDailyDeviceId(context);
        assertNotEquals(daily, nextDaily);
        assertEquals(nextDaily, prefs.getDailyDeviceId(context));
        HybridPref.instance = null;
        assertEquals(unique, HybridPref.getInstance().getUniqueDeviceId(context));
        assertFalse(storedText().contains(unique));
    }

    @Test
    public void valueThatFailsToDecryptReadsAsEmpty() throws Exception {
        KeyStoreCrypto plain = new KeyStoreCrypto() {
            public String decrypt(byte[] data) { return new String(data, StandardCharsets.UTF_8); }
            public byte[] encrypt(String data) { return data.getBytes(StandardCharsets.UTF_8); }
        };
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> HybridDataStore.INSTANCE.saveLicenceKey(
                HybridPrefImpKt.getVlxHybridDataStore(context), "NOT-ENCRYPTED", plain, (Continuation) c));
        assertEquals("", HybridPref.getInstance().getLicenceKey(context));
    }
}
