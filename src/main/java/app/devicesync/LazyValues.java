package app.devicesync;

/**
 * Value source selected by index: 29 is the input-data key of the customer id, 30 the empty
 * fallback label, 31 the base address of the web service, 32 to 40
 * HTTP header names and values.
 */
public final class LazyValues implements kotlin.jvm.functions.Function0 {
    public final int index;

    public LazyValues(int index) {
        this.index = index;
    }

    public final Object invoke() {
        switch (index) {
            case 29:
                return "customerId";
            case 31:
                return "https://api.example";
            case 32:
                return "Content-Type";
            case 33:
                return "application/octet-stream";
            case 34:
                return "Content-Encoding";
            case 35:
                return "gzip";
            case 36:
                return "Accept-Encoding";
            case 37:
                return "SDK-State";
            case 38:
                return "core";
            case 39:
                return "Content-Length";
            case 40:
                return "UTF-8";
            default:
                return "";
        }
    }
}
