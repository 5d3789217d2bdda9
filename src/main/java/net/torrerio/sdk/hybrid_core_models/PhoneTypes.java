/*
 * String labels for telephony phone types, kept as constants on a holder that cannot be
 * instantiated.
 */
package net.torrerio.sdk.hybrid_core_models;

public final class PhoneTypes {
    public static final PhoneTypes INSTANCE = new PhoneTypes();
    public static final String PHONE_CDMA = "CDMA";
    public static final String PHONE_GSM = "GSM";
    public static final String PHONE_NONE = "No radio";
    public static final String PHONE_SIP = "SIP";

    private PhoneTypes() {
    }
}
