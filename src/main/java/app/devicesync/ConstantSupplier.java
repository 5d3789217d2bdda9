/*
 * Supplies one fixed value per index, used as the initializer of kotlin lazies: service URLs built
 * from the base in Constants2.constantKey, two scheduling numbers and a time unit, JSON field
 * names for requests, and a log tag. The index is fixed at construction, and invoke rebuilds the
 * value on every call, so callers wrap it in kotlin.LazyKt.lazy to compute it once.
 */
package app.devicesync;

import java.util.concurrent.TimeUnit;

public final class ConstantSupplier implements kotlin.jvm.functions.Function0 {
    public final Object invoke() {
        switch (index) {
            // Cases 0, 4, 26 and the default append a path to the base read from
            // Constants2.constantKey; if the base were "x", index 4 would return "x/register".
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append((String) Constants2.constantKey.getValue());
                sb.append("/customer-register");
                return sb.toString();
            }
            case 1: {
                // Reading WorkScheduler.defaultValue forces WorkScheduler's static block to run
                // first, and that block builds lazies over indexes 1 to 3; the value returned is a
                // boxed Long, 15 here and 5 for index 2.
                int defaultValue = WorkScheduler.defaultValue;
                return 15L;
            }
            case 2: {
                int defaultValue = WorkScheduler.defaultValue;
                return 5L;
            }
            case 3: {
                return TimeUnit.MINUTES;
            }
            case 4: {
                StringBuilder sb = new StringBuilder();
                sb.append((String) Constants2.constantKey.getValue());
                sb.append("/register");
                return sb.toString();
            }
            case 5: {
                // Indexes 5 to 25 return request field names after touching RequestFields.keys so
                // that class is initialized; "command" is the key gzipPostService reads from each
                // request.
                kotlin.Lazy keys = RequestFields.keys;
                return "command";
            }
            case 6: {
                kotlin.Lazy keys = RequestFields.keys;
                return "loggingData";
            }
            case 7: {
                kotlin.Lazy keys = RequestFields.keys;
                return "deviceId";
            }
            case 8: {
                kotlin.Lazy keys = RequestFields.keys;
                return "customerId";
            }
            case 9: {
                kotlin.Lazy keys = RequestFields.keys;
                return "licenceKey";
            }
            case 10: {
                kotlin.Lazy keys = RequestFields.keys;
                return "sdkVersion";
            }
            case 11: {
                kotlin.Lazy keys = RequestFields.keys;
                return "appUid";
            }
            case 12: {
                kotlin.Lazy keys = RequestFields.keys;
                return "appCode";
            }
            case 13: {
                kotlin.Lazy keys = RequestFields.keys;
                return "playList";
            }
            case 14: {
                kotlin.Lazy keys = RequestFields.keys;
                return "deviceType";
            }
            case 15: {
                kotlin.Lazy keys = RequestFields.keys;
                return "advertisingId";
            }
            case 16: {
                kotlin.Lazy keys = RequestFields.keys;
                return "carrier";
            }
            case 17: {
                kotlin.Lazy keys = RequestFields.keys;
                return "appVersion";
            }
            case 18: {
                kotlin.Lazy keys = RequestFields.keys;
                return "cpuArchitecture";
            }
            case 19: {
                kotlin.Lazy keys = RequestFields.keys;
                return "cpuModel";
            }
            case 20: {
                kotlin.Lazy keys = RequestFields.keys;
                return "deviceModel";
            }
            case 21: {
                kotlin.Lazy keys = RequestFields.keys;
                return "language";
            }
            case 22: {
                kotlin.Lazy keys = RequestFields.keys;
                return "osVersion";
            }
            case 23: {
                kotlin.Lazy keys = RequestFields.keys;
                return "totalMemory";
            }
            case 24: {
                kotlin.Lazy keys = RequestFields.keys;
                return "externalStorage";
            }
            case 25: {
                kotlin.Lazy keys = RequestFields.keys;
                return "screenSize";
            }
            case 26: {
                StringBuilder sb = new StringBuilder();
                sb.append((String) Constants2.constantKey.getValue());
                sb.append("/logging");
                return sb.toString();
            }
            case 27: {
                // Builds the CredentialStore log tag through the same truncation WebServiceCall
                // uses for its logTag.
                kotlin.Lazy prefix = LogUtils2.lazyPrefix;
                return LogUtils2.truncateWithPrefix("CredentialStore");
            }
            // Every index outside 0 to 27, negatives included, lands here and yields the
            // /vskor-raw URL, since no range check is made.
            default: {
                StringBuilder sb = new StringBuilder();
                sb.append((String) Constants2.constantKey.getValue());
                sb.append("/vskor-raw");
                return sb.toString();
            }
        }
    }

    public final int index;

    /**
     * The index is stored as given; values past 27 take the default case.
     */
    public ConstantSupplier(int index) {
        this.index = index;
    }
}
