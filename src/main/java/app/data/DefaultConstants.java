package app.data;

/**
 * Runs once when the class is first loaded; the returned tag is discarded.
 */
public abstract class DefaultConstants {
    static {
        AppDataUtils.toVlxTag(DefaultConstants.class.getName());
    }

    public DefaultConstants() {
    }

    public static final int DEFAULT_VALUE = 0;

}
