/*
 * Declares a shared zero constant; loading the class runs a static call with the class's own name.
 */
package app.data;

public abstract class AppConstants {

    public static final int ZERO = 0;

    static {
        AppDataUtils.toVlxTag(AppConstants.class.getName());
    }

}
