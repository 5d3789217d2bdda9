/*
 * Loading the class passes a fixed service name to AppDataUtils.toVlxTag, keeping no result.
 */
package app.data;

public abstract class ServiceConstants {

    public static final int NONE = 0;

    static {
        AppDataUtils.toVlxTag("VSkorService");
    }
}
