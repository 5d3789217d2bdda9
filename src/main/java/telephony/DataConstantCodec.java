package telephony;

import android.telephony.TelephonyManager;

/**
 * The core SDK's cached TelephonyManager, fetched on first use.
 */
public abstract class DataConstantCodec {
    public static TelephonyManager phoneManager;
}
