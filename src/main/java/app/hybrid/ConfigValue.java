/*
 * Lazy configuration constants. Each shared instance is a no-argument function whose invoke
 * returns a fixed value chosen by its kind, so callers read a setting by invoking the matching
 * constant.
 */
package app.hybrid;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigValue extends Lambda implements Function0 {

    public static final ConfigValue ALARM_RECEIVER_CLASS = new ConfigValue(0, 0);
    public static final ConfigValue VSKOR_PACKAGE = new ConfigValue(0, 1);
    public static final ConfigValue RETRY_DELAY_SECONDS = new ConfigValue(0, 2);
    public static final ConfigValue INTERVAL_SECONDS = new ConfigValue(0, 3);
    public static final ConfigValue TIME_UNIT = new ConfigValue(0, 4);
    public static final ConfigValue MAC_ALGORITHM = new ConfigValue(0, 5);
    public static final ConfigValue SIGNING_KEY = new ConfigValue(0, 6);

    public final int kind;

    /**
     * arity goes to Lambda; every constant passes 0, which matches Function0.
     */
    public ConfigValue(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "net.torrerio.sdk.AlarmReceiver";
            case 1:
                return "net.torrerio.sdk.calculate.vskor";
            case 2:
                return Long.valueOf(30L);
            case 3:
                return Long.valueOf(60L);
            case 4:
                return TimeUnit.MINUTES;
            case 5:
                // Algorithm name in the form javax.crypto.Mac.getInstance accepts.
                return "HmacSHA256";
            // Any kind above 5 falls through to this signing-key string, not only kind 6.
            default:
                return "YOUR_HMAC_SIGNING_KEY";
        }
    }
}
