/*
 * Loading the class passes its fully qualified name to AppDataUtils.toVlxTag, keeping no result.
 */
package app.data;

public abstract class SdkConstants {

    public static final int NONE = 0;

    static {
        AppDataUtils.toVlxTag(SdkConstants.class.getName());
    }
}
