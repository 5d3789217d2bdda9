package net.torrerio.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
public class CellSignalCollectorTest {

    @Test
    public void telephonyStateBecomesSignalInfo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setNetworkOperatorName("Example Mobile");
        telephony.setNetworkOperator("26201");
        telephony.setDataState(TelephonyManager.DATA_CONNECTED);
        GsmCellLocation cell = new GsmCellLocation();
        cell.setLacAndCid(4711, 90123);
        telephony.setCellLocation(cell);
        CellSignalStrength lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).setRsrq(-9).build();
        CellInfo lteCell = CellInfoLteBuilder.newBuilder().setCellSignalStrength((android.telephony.CellSignalStrengthLte) lte)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(777).setTac(12).build()).build();
        telephony.setAllCellInfo(Collections.singletonList(lteCell));
        SignalStrength strength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(lte)).build();

        // Phone state but no location: operator and network type are read, the cell is unknown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CellSignalCollector.updateSignalStrength(app, strength);
        JSONObject info = CellSignalCollector.buildSignalInfo().toJson();
        assertEquals(4, CellSignalCollector.getNetworkGeneration());
        assertEquals("Example Mobile", info.getString("carrier"));
        assertEquals("26201", info.getString("operatorCode"));
        assertEquals("-1", info.getString("servUmsCID"));

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CellSignalCollector.updateSignalStrength(app, strength);
        info = CellSignalCollector.buildSignalInfo().toJson();
        System.out.println("signal info: " + info);
        assertEquals("90123", info.getString("servUmsCID"));
        assertEquals("4711", info.getString("lac"));
        assertEquals(777, info.getJSONArray("mobileNeighbors").getJSONObject(0).getJSONObject("LteCell").getInt("ci"));
        assertEquals(13, info.getInt("networkType"));

        // The AIDL binder hands the snapshot on as a parcel; its layout must read back whole.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        CellSignalCollector.buildSignalInfo().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(info.toString(), ((MobileInfo) MobileInfo.CREATOR.createFromParcel(parcel)).toJson().toString());
    }
}
