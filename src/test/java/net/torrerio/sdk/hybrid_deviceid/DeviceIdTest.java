package net.torrerio.sdk.hybrid_deviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import net.torrerio.sdk.core.deviceId.CoreDeviceIdProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {
    private static final String AUTHORITY = "net.torrerio.sdk.DeviceIdProvider.net.torrerio.wifideadspot";

    @Test
    public void uniqueIdIsStableAndDailyIdIsItsOwn() {
        Context context = RuntimeEnvironment.getApplication();
        String unique = VlxDeviceIdFactory.INSTANCE.getDeviceIdFor(VlxDeviceIdType.UNIQUE).getDeviceId(context);
        assertFalse(unique.isEmpty());
        assertEquals(unique, VlxDeviceIdFactory.INSTANCE.getDeviceIdFor(VlxDeviceIdType.UNIQUE).getDeviceId(context));
        assertEquals(unique, VlxDeviceIdProvider.Companion.getDeviceIdFromLocalContentProvider(context));
        String daily = VlxDeviceIdFactory.INSTANCE.getDeviceIdFor(VlxDeviceIdType.DAILY).getDeviceId(context);
        assertEquals(36, daily.length());
        assertNotEquals(unique, daily);
    }

    @Test
    public void providerReturnsWhatWasInsertedAndBothServeOneTable() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CoreDeviceIdProvider.class, AUTHORITY);
        VlxDeviceIdProvider.Companion.saveDeviceIdToLocalContentProvider(context, "shared-id");
        assertEquals("shared-id", VlxDeviceIdProvider$Companion.queryDeviceIdFromAuthority(context, AUTHORITY));
        Robolectric.setupContentProvider(VlxDeviceIdProvider.class, AUTHORITY);
        assertEquals("shared-id", VlxDeviceIdProvider$Companion.queryDeviceIdFromAuthority(context, AUTHORITY));
    }
}
