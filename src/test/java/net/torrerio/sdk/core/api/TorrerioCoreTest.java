package net.torrerio.sdk.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import java.util.Calendar;

import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.devicesync.CredentialDataStoreKt;
import app.devicesync.CredentialStore;
import app.devicesync.NetworkEventCollector;
import app.devicesync.NetworkState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import net.torrerio.sdk.core.deviceId.CoreDeviceIdProvider;
import net.torrerio.sdk.hybrid_deviceid.VlxDeviceIdProvider$Companion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetwork;

/** Jobs 1, 2 and 4: the device id before and after initialize, initialize's work, clear. */
@RunWith(RobolectricTestRunner.class)
public class TorrerioCoreTest {
    static final String AUTHORITY = "net.torrerio.sdk.DeviceIdProvider.net.torrerio.wifideadspot";

    static void initWorkManager(Context context) {
        // work-testing is not served: its set-up, work-runtime's manager on an in-memory database
        // with synchronous executors.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, new Configuration.Builder()
                .setExecutor(Runnable::run).build(), new WorkManagerTaskExecutor(Runnable::run), true));
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void initializeStoresConfigStartsCollectorQueuesWorkersAndClearStops() throws Exception {
        AndroidKeyStoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        initWorkManager(context);
        Robolectric.setupContentProvider(CoreDeviceIdProvider.class, AUTHORITY);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        TorrerioCore core = Torrerio.getInstance();

        VlxResponse before = core.getDeviceId();
        assertEquals(State.ERROR, before.getState());
        assertNull(before.getData());
        assertEquals("Torrerio is not initialized yet!", before.getErrorMessage());

        core.initialize(new TorrerioConfig.Builder().context(context).licenceKey("LICENCE-1")
                .customerId("customer-1").build());
        VlxResponse after = core.getDeviceId();
        assertEquals(after.getErrorMessage(), State.SUCCESS, after.getState());
        String id = (String) after.getData();
        // no provider held an id: the platform id, written back to the local provider
        assertEquals("a1b2c3d4e5f60718", id);
        assertEquals(id, VlxDeviceIdProvider$Companion.queryDeviceIdFromAuthority(context, AUTHORITY));
        assertNull(after.getErrorMessage());
        assertEquals(id, core.getDeviceId().getData());

        // the licence key and customer id are stored encrypted, and the licence key reads back
        String stored = BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) ->
                FlowKt.first(CredentialDataStoreKt.getCredentialDataStore(context).getData(), c)).toString();
        assertTrue(stored, stored.contains("licenceKey") && stored.contains("customerId"));
        assertFalse(stored, stored.contains("LICENCE-1") || stored.contains("customer-1"));
        assertEquals("LICENCE-1", BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CredentialStore.INSTANCE.readStoredCredential(context, c)));

        WorkManager work = WorkManager.getInstance(context);
        for (String name : new String[]{"DeviceRegisterWorker", "CustomerIdWorker", "VSkorWorker"}) {
            assertEquals(name, 1, work.getWorkInfosForUniqueWork(name).get().size());
        }
        assertNotNull(NetworkEventCollector.job);
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        waitFor(() -> !Shadows.shadowOf(cm).getNetworkCallbacks().isEmpty());
        // a lost mobile network records the second of the loss
        int second = Calendar.getInstance().get(Calendar.SECOND);
        Shadows.shadowOf(cm).getNetworkCallbacks().iterator().next().onLost(ShadowNetwork.newInstance(1));
        int lost = NetworkState.networkDisconnectTime;
        assertTrue(lost + " at " + second, lost == second || lost == (second + 1) % 60);

        core.clear();
        waitFor(() -> NetworkEventCollector.job == null);
        assertEquals(id, Torrerio.getInstance().getDeviceId().getData());
    }
}
