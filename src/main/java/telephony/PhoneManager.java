package telephony;

import android.telephony.TelephonyManager;

/**
 * The core SDK's cached TelephonyManager, fetched on first use.
 */
public abstract class PhoneManager {
    public static TelephonyManager phoneManager;
}
