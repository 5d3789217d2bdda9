package net.torrerio.sdk.hybrid_core_models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import net.torrerio.sdk.hybrid_common.Command;
import net.torrerio.sdk.hybrid_common.JSonKeys;
import net.torrerio.sdk.hybrid_core_data.datastore.HybridPref;
import net.torrerio.stubs.AndroidKeyStoreProvider;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ModelsJsonTest {
    private static final JSonKeys K = JSonKeys.INSTANCE;

    @Test
    public void modelsCarryTheBaseFieldsTheDeviceValuesAndTheStoredIds() throws Exception {
        AndroidKeyStoreProvider.install();
        Context context = RuntimeEnvironment.getApplication();
        HybridPref.getInstance().saveLicenceKey(context, "LICENCE-9");
        String deviceId = HybridPref.getInstance().getUniqueDeviceId(context);
        Shadows.shadowOf(context.getSystemService(TelephonyManager.class)).setSimOperatorName("Torrerio Mobile");

        JSONObject info = new DeviceInfo().toJSon(context);
        assertEquals(net.torrerio.sdk.hybrid_common.Command$DeviceEvent.INSTANCE.getDEVICE_REGISTER(), info.getString(K.getCOMMAND()));
        assertEquals("ANDROID", info.getString(K.getAPP_CODE()));
        assertEquals("1.0.3", info.getString(K.getSDK_VERSION()));
        assertEquals("LICENCE-9", info.getString(K.getLICENCE_KEY()));
        assertEquals(deviceId, info.getString(K.getDEVICE_ID()));
        assertEquals(context.getPackageName(), info.getString(K.getAPP_UID()));
        assertEquals(Build.MODEL, info.getString(K.getDEVICE_MODEL()));
        assertEquals("Torrerio Mobile", info.getString(K.getCARRIER()));
        assertTrue(info.getString(K.getSCREEN_SIZE()).matches("\\d+#\\d+"));
        assertTrue(info.getString(K.getOS_VERSION()).endsWith("(API ver " + Build.VERSION.SDK_INT + ")"));
        assertFalse(info.getString(K.getLANGUAGE()).isEmpty());
        assertTrue(info.getLong(K.getTOTAL_MEMORY()) >= 0);
        for (String key : new String[]{K.getCPU_MODEL(), K.getCPU_ARCHITECTURE(), K.getDEVICE_TYPE(),
                K.getAPPLICATION_VERSION(), K.getADVERTISING_ID(), K.getEXTERNAL_STORAGE()}) {
            assertTrue(key, info.has(key));
        }

        JSONObject customer = new CustomerIdJson("CUST-1", "REGISTER_CUSTOMER_ID").toJSon(context);
        assertEquals("CUST-1", customer.getString(K.getCustomerId()));
        assertEquals(deviceId, customer.getString(K.getDEVICE_ID()));

        JSONObject vskor = new VSkor(Command.INSTANCE.getVSKOR_DATA(), 712, 0.8, "V2", 1_500L).toJSon(context);
        assertEquals(712, vskor.getInt(K.getVSCORE()));
        assertEquals("V2", vskor.getString(K.getRISK_CLASS()));
        assertEquals(1, vskor.getLong(K.getLOG_DATE()));
        assertEquals(Command.INSTANCE.getVSKOR_DATA(), vskor.getString(K.getCOMMAND()));

        JSONObject segments = new SegmentInfoJson(new JSONArray().put("S1")).toJSon(context);
        assertEquals("S1", segments.getJSONArray(K.getSegments()).getString(0));
        assertEquals("LICENCE-9", segments.getString(K.getLICENCE_KEY()));

        JSONObject settings = new SettingsJson().toJSon(context);
        assertEquals("LICENCE-9", settings.getString("licence"));
        assertEquals(deviceId, settings.getString("clientDeviceId"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), settings.getString("osVersion"));

        String cpuInfo = "processor\t: 0\nHardware\t: Tensor G3\nCPU architecture: 8\n";
        assertEquals("8", CommandLine.INSTANCE.getProcessorArchitecture(cpuInfo));
        assertTrue(DeviceScreen.INSTANCE.size(context).matches("\\d+#\\d+"));
    }
}
